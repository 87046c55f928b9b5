/*
 * Binds a speed-style row. The row is selected only when its model equals
 * PlaySettings.defaultLabel, and every other row is set unselected so a recycled row loses any
 * stale highlight.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.DkSpeedItemBinding
import app.danmu.PlaySettings

object SpeedItemBinder2 : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<DkSpeedItemBinding>().apply {
            if (PlaySettings.defaultLabel == holder.getModel<Any?>())
                speedText.isSelected = true
            else
                speedText.isSelected = false
        }
    }
}
