/*
 * Resolves the comic content item layout for a row by passing the position, cast to `Number`, to
 * `BindingLayoutResolver.layoutId`.
 */
package app.comic.ui

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R

class ComicContentLayoutFactoryB : Function2<Any?, Any?, Any> {
    override fun invoke(receiver: Any?, position: Any?): Any {
        return BindingLayoutResolver.layoutId(position as Number, receiver, "\$this\$null", R.layout.comic_content_item)
    }
}
