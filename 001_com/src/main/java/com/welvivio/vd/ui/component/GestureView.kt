/*
 * A centered label that shows the slide target over the duration while a sideways seek gesture
 * runs. onSlide fills and shows it, and onSlideEnd hides it. It ignores every control event, so
 * play state changes never hide it mid-gesture.
 */
package com.welvivio.vd.ui.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.welvivio.vd.help.controller.GestureVideoController
import lifecycle.ControlComponent
import lifecycle.PlayerController2

/** Shows "position / duration" in the middle while the user slides sideways to seek. */
class GestureView(context: Context) : FrameLayout(context), ControlComponent, GestureVideoController.SlideListener {
    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        setPadding(24, 12, 24, 12)
    }

    init {
        visibility = GONE
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Minutes do not wrap into hours. For example, 125000 ms gives 02:05 and 3725000 ms gives
     * 62:05.
     */
    private fun time(ms: Long) = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

    /**
     * Called for each slide step, so the label follows the finger; both values are in ms.
     */
    override fun onSlide(target: Long, duration: Long) {
        label.text = "${time(target)} / ${time(duration)}"
        visibility = VISIBLE
    }

    override fun onSlideEnd() {
        visibility = GONE
    }

    override fun setPlayerController(controller: PlayerController2) = Unit
    override fun onPlayStateChanged(playState: Int) = Unit
    override fun onVisibilityChanged(isVisible: Boolean, anim: AlphaAnimation?) = Unit
    override fun onScreenModeChanged(screenMode: Int) = Unit
    override fun setProgress(duration: Int, position: Int) = Unit
    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
