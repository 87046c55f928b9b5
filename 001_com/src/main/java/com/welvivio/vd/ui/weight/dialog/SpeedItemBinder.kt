/*
 * Binds a playback speed row, marking its text selected only when its model position equals the
 * speed position stored in AppConfig.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.DkSpeedItemBinding
import app.danmu.AppConfig

object SpeedItemBinder : ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        with(p1.getBinding<DkSpeedItemBinding>()) {
            this.speedText.isSelected = AppConfig.speedPosition() == p1.modelPosition
        }
    }
}
