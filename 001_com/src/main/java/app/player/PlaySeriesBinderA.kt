/*
 * Wraps BindingLayoutResolver.resolveLayout as a two-argument function, passing p1 as the item
 * data and R.layout.play_series_item.
 */
package app.player

import com.errpbc.bvh.R
import classify.adapters.BindingLayoutResolver
import kotlin.jvm.internal.Lambda

class PlaySeriesBinderA : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val itemData: Any? = p1
        return BindingLayoutResolver.resolveLayout(
            p2 as Number,
            itemData,
            "\$this\$null",
            R.layout.play_series_item
        )
    }
}
