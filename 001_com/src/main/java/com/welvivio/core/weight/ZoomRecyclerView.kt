/*
 * Lets a caller watch every touch on the list while the RecyclerView still scrolls it as usual.
 */
package com.welvivio.core.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView of the comic reader that reports each touch event to its touch listener. */
open class ZoomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnTouchListener {
        fun onTouch(event: MotionEvent)
    }

    private var touchListener: OnTouchListener? = null

    fun setTouchListener(listener: OnTouchListener?) {
        touchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The listener runs first and cannot consume the event; the result always comes from
        // RecyclerView, and a null listener is skipped.
        touchListener?.onTouch(e)
        return super.onTouchEvent(e)
    }
}
