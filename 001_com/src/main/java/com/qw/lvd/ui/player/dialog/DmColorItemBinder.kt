/*
 * Binds a danmu color row: it reuses or creates the holder's DmColorItemBinding, then paints the
 * outer layout's fill and the inner view's stroke from the model's hex color string.
 */
package com.qw.lvd.ui.player.dialog

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem
import com.qw.lvd.databinding.DmColorItemBinding

object DmColorItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        // Reuse the cached view binding, otherwise bind the item view once via reflection
        val binding = it.viewBinding as DmColorItemBinding?
            ?: (DmColorItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, it.itemView) as DmColorItemBinding).also { bound -> it.viewBinding = bound }
        val dmColor = it.getModel<DmColorItem>().dm_color
        binding.outLayout.shapeDrawableBuilder.run {
            // Only the exact string "#FFFFFF" is swapped for "#333333"; "#ffffff" or any other
            // string is parsed as given, and an unparsable one makes Color.parseColor throw.
            solidColor =
                Color.parseColor(if (dmColor == "#FFFFFF") "#333333" else dmColor)
            build()
        }
        binding.sivDm.shapeDrawableBuilder.run {
            // The stroke always takes the real color, with gradientColors cleared before build().
            strokeColor = Color.parseColor(dmColor)
            gradientColors = null
            build()
        }
    }
}
