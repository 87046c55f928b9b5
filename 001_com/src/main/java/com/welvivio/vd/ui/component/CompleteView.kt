/*
 * A full-screen overlay that appears only in the completed state (5) and is pulled above its
 * siblings then. Tapping its centered label asks the controller from setPlayerController to replay
 * with the position reset. It ignores every other control event.
 */
package com.welvivio.vd.ui.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import lifecycle.ControlComponent
import lifecycle.PlayerController2

/** Shown when the video has finished (state 5); a tap replays it from the start. */
class CompleteView(context: Context) : FrameLayout(context), ControlComponent {
    private var controller: PlayerController2? = null

    init {
        visibility = GONE
        setBackgroundColor(0x99000000.toInt())
        addView(TextView(context).apply {
            text = "重新播放"
            setTextColor(Color.WHITE)
            // Does nothing until setPlayerController has supplied a controller.
            setOnClickListener { controller?.replay(true) }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setPlayerController(controller: PlayerController2) {
        this.controller = controller
    }

    override fun onPlayStateChanged(playState: Int) {
        // Any state other than 5 hides it, so a replay's preparing state clears the overlay.
        visibility = if (playState == 5) VISIBLE else GONE
        if (playState == 5) bringToFront()
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) = Unit
    override fun onScreenModeChanged(screenMode: Int) = Unit
    override fun setProgress(duration: Int, position: Int) = Unit
    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
