/*
 * Binds one danmu color swatch row by reading its DmColorItem and painting the outer layout's fill
 * and the inner view's stroke from the dm_color string.
 */
package com.qw.lvd.ui.player.dialog

import android.graphics.Color

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem
import com.qw.lvd.databinding.DmColorItemBinding

object DmColorBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.apply {
            val binding = getBinding<DmColorItemBinding>()
            val item = getModel<DmColorItem>()
            binding.outLayout.apply {
                shapeDrawableBuilder.run {
                    // A pure white fill is drawn as #333333 instead, while the stroke below keeps
                    // the real color; parseColor throws on a malformed string.
                    solidColor =
                        Color.parseColor(if (item.dm_color == "#FFFFFF") "#333333" else item.dm_color)
                    build()
                }
            }
            binding.sivDm.apply {
                shapeDrawableBuilder.run {
                    strokeColor = Color.parseColor(item.dm_color)
                    gradientColors = null
                    build()
                }
            }
        }
    }
}
