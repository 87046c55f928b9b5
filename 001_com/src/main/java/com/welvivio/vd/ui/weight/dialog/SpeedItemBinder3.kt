/*
 * Marks a row selected when its model equals PlaySettings.disabledLabel, the sleep-timer label
 * that TimeItemClick stores.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.DkSpeedItemBinding
import app.danmu.PlaySettings

/**
 * 列表项与当前定时选项一致时高亮
 */
object SpeedItemBinder3 :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder
    ) {
        p1.getBinding<DkSpeedItemBinding>().run {
            // The flag is assigned in both directions, so rebinding a recycled row clears a stale
            // highlight.
            speedText.isSelected = PlaySettings.disabledLabel == p1.getModel<Any?>()
        }
    }
}
