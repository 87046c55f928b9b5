/*
 * Casts the second argument to Number and passes it, the first argument and
 * R.layout.more_like_item to BindingLayoutResolver.resolve.
 */
package app.home

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R

class MoreLikeItemBinder : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return BindingLayoutResolver.resolve(
            p2 as Number,
            p1,
            "\$this\$null",
            R.layout.more_like_item
        )
    }
}
