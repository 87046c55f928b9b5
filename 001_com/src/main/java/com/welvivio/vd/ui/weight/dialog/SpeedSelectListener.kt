/*
 * Handles a tap on a speed row: stores the row's string in PlaySettings.defaultLabel, passes it to
 * the popup, then closes the popup.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import app.danmu.PlaySettings

/**
 * 倍速选择
 */
class SpeedSelectListener(private val popup: SpeedPopup) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder,
        p2: Int
    ) {
        val item = p1.getModel<String>()
        PlaySettings.defaultLabel = item
        popup.onSpeedSelected(item)
        popup.dismiss()
    }
}
