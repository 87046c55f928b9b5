/*
 * Counts fifteen seconds down in one-second ticks for a StandardVideoController, showing its
 * download speed while over six seconds remain and the loading tip near the end; the controller
 * cancels it when loading ends.
 */
package com.welvivio.vd.ui

import android.os.CountDownTimer
import android.view.View
import app.danmu.CacheUtils
import com.welvivio.vd.R

class SpeedTipTimer(private val c: StandardVideoController) :
    CountDownTimer((15 * 1000).toLong(), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 6 * 1000L) {
            c.speedView?.visibility = View.GONE
        } else {
            c.speedView?.visibility = View.VISIBLE
            c.loadingTipLayout?.visibility = View.GONE
            c.speedView?.text = (c.controller?.let {
                if (it.tcpSpeed > 0) String.format(
                    c.context.resources.getString(R.string.pro_tip), CacheUtils.formatFileSize2(
                        c.controller.tcpSpeed
                    )
                ) else ""
            } ?: "")
        }
        c.preLoadingLayout?.visibility = View.VISIBLE
        // The range includes 6000 ms; ticks under 4000 ms leave the loading tip as earlier ticks
        // set it.
        if (4 * 1000L <= millisUntilFinished && millisUntilFinished < 6 * 1000L + 1L) {
            c.loadingTipLayout?.visibility = View.VISIBLE
        }
    }

    override fun onFinish() {}
}
