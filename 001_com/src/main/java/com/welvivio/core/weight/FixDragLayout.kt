/*
 * Lets a child drag along one axis by stopping the parent from intercepting once a move passes the
 * touch slop on that axis. The down position is saved and each move is measured against it. The
 * dragging flag stays set until up, cancel or the next down. The layout itself intercepts only as
 * much as FrameLayout does.
 */
package com.welvivio.core.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.welvivio.core.R
import kotlin.math.abs

/**
 * 处理与父布局的滑动冲突问题
 */
class FixDragLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    private var downX = 0f
    private val touchSlop: Int
    private var downY = 0f
    private var dragging = false
    /**
     * Read from android:orientation, where 0 is horizontal and 1 is vertical; it is horizontal
     * when unset or when there are no attributes.
     */
    private var orientation: Int
    val VERTICAL: Int = 1
    val HORIZONTAL: Int = 0

    init {
        touchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
        if (attrs != null) {
            val ta = mContext.obtainStyledAttributes(attrs, R.styleable.FixDragLayout)
            orientation = ta.getInt(R.styleable.FixDragLayout_android_orientation, HORIZONTAL)
            ta.recycle()
        } else orientation = HORIZONTAL
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        // With a slop of 8 px, dx 12 and dy 5 start a horizontal drag, while dx 6
                        // does not.
                        dragging = (dx > touchSlop && dx > dy)
                    } else if (orientation == VERTICAL) {
                        dragging = (dy > touchSlop && dy > dx)
                    }
                }
                // This is sent on every move, so while no drag has started the parent stays free
                // to intercept.
                parent.requestDisallowInterceptTouchEvent(dragging)
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
