package app.comic.ui

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R

class ComicItemLayoutFactory : Function2<Any?, Any?, Any> {
    override fun invoke(receiver: Any?, position: Any?): Any {
        // Every position resolves to comic_item; position must be a Number.
        return BindingLayoutResolver.layoutId(position as Number, receiver, "\$this\$null", R.layout.comic_item)
    }
}
