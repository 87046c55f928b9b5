/*
 * Passes the second argument cast to Number, the first argument and R.layout.vertical_land_item to
 * BindingLayoutResolver.resolve, returning its result.
 */
package app.home

import classify.adapters.BindingLayoutResolver
import com.errpbc.bvh.R

class VerticalLandItemBinderAlt : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return BindingLayoutResolver.resolve(
            p2 as Number,
            p1,
            "\$this\$null",
            R.layout.vertical_land_item
        )
    }
}
