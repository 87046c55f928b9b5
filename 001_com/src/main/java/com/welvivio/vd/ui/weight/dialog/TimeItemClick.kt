/*
 * Applies a tapped sleep-timer option: records its label, converts it to seconds, and restarts or
 * cancels the countdown object returned by TimePopup.peekInternal before closing the popup.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import app.danmu.PlaySettings

/**
 * 定时关闭
 */
class TimeItemClick(private val popup: TimePopup) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        p1: BindingAdapter.BindingViewHolder,
        p2: Int
    ) {
        val item = p1.getModel<String>()
        PlaySettings.disabledLabel = item
        // Only the three minute labels map to a duration; for example "90分钟" gives 5400 seconds,
        // and any other label gives 0.
        PlaySettings.startTime = when (item) {
            "30分钟" -> 1800L
            "60分钟" -> 60 * 60L
            "90分钟" -> 90 * 60L
            else -> 0L
        }
        // A zero duration from an unrecognised label takes the cancel branch.
        if (PlaySettings.startTime>1){
            TimePopup.peekInternal(popup).seconds=PlaySettings.startTime
            TimePopup.peekInternal(popup).reset()
            TimePopup.peekInternal(popup).start()
        } else {
            TimePopup.peekInternal(popup).cancel()
        }
        popup.dismiss()
    }
}
