/*
 * A black overlay that appears only in the error state (-1), brought in front of sibling controls.
 * Tapping the label hides the overlay at once, then asks the controller to replay with false.
 * Every other state hides it again, and the other control events are ignored.
 */
package com.welvivio.vd.ui.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.AdController
import lifecycle.ControlComponent
import lifecycle.PlayerController2

/** Shown on a playback error (state -1); a tap retries from the current position. */
class ErrorView(context: Context) : FrameLayout(context), ControlComponent {
    private var controller: PlayerController2? = null
    private var vodControlListener: AdController? = null

    init {
        visibility = GONE
        setBackgroundColor(Color.BLACK)
        addView(TextView(context).apply {
            text = "播放出错，点击重试"
            setTextColor(Color.WHITE)
            setOnClickListener {
                // Hides the overlay before replay is requested, so it is gone even before the next
                // state arrives; without a controller the tap only hides it.
                this@ErrorView.visibility = GONE
                controller?.replay(false)
            }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setVodControlListener(listener: AdController) {
        vodControlListener = listener
    }

    override fun setPlayerController(controller: PlayerController2) {
        this.controller = controller
    }

    override fun onPlayStateChanged(playState: Int) {
        // Only -1 shows it, so a replay that reaches preparing or playing keeps it hidden.
        visibility = if (playState == -1) VISIBLE else GONE
        if (playState == -1) bringToFront()
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) = Unit
    override fun onScreenModeChanged(screenMode: Int) = Unit
    override fun setProgress(duration: Int, position: Int) = Unit
    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
