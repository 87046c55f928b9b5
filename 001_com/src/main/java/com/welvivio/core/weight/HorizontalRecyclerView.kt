/*
 * Stops the parent from intercepting touches on this list while the list can still scroll the way
 * the finger moves. Down blocks the parent, each move is measured from the down point, and up or
 * cancel releases the parent.
 */
package com.welvivio.core.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * @Description 防止RecyclerView与父布局的滑动冲突
 */
class HorizontalRecyclerView(context: Context, attrs: AttributeSet): RecyclerView(context,attrs) {
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?):Boolean{

        when(ev?.action){
            //按下时禁止RecyclerView的父布局拦截事件，使得RecyclerView可以滑动
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            //判断是水平滑动还是垂直滑动
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY -startY)
                //水平
                if(disX > disY){
                    // The direction is the opposite of the finger's travel. Moving from x 200 to x
                    // 150 gives 50, which asks whether the content can scroll toward its end; if
                    // it cannot, the parent may take over.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX-endX))
                }
                //垂直
                else {
                    // Equal distances, including no movement at all, take this vertical branch.
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY-endY))
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
