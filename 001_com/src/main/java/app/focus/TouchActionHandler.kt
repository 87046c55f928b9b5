/*
 * Declares toggling touch handling, receiving down events, setting a touch listener, and deciding
 * whether an event was handled.
 */
package app.focus

import android.view.MotionEvent
import android.view.View

/**
 * 重置触摸行为抽象接口，控制触摸事件的捕获、分发与监听。
 * 负责处理重置按钮的触摸交互逻辑。
 */
interface TouchActionHandler {
    fun setTouchEnabled(change: Boolean)
    fun onTouchDown(event: MotionEvent)
    fun setTouchListener(listener: View.OnTouchListener)
    fun handleTouch(event: MotionEvent, enabled: Boolean): Boolean
}
