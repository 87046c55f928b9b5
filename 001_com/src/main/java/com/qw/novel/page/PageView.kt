/*
 * NovelPageLoader owns the pages; this view stores only the touch offset and asks the loader to
 * draw, peek at neighbours and turn pages. Size changes go to prepareDisplay, and finger moves set
 * offset and redraw. On release the view calls turn and reports the result to the TouchListener,
 * and refresh drops any leftover offset.
 */
package com.qw.novel.page

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.reader.model.NovelPageLoader
import app.reader.model.PageTurnMode
import kotlin.math.abs

/**
 * Reader page: draws the loader's current page and turns pages on touch. A tap in the middle
 * third toggles the menu, the left/right thirds (or a swipe) turn back/forward; in the sliding
 * modes the neighbour page follows the finger while dragging.
 */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface TouchListener {
        fun toggleMenu()
        fun cancel()
        fun onPageStart()
        fun onPageEnd()
        fun onPageChanged()
    }

    @JvmField var pageLoader: NovelPageLoader? = null
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    private var touchListener: TouchListener? = null
    private var pageMode = PageTurnMode.SIMULATION
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var offset = 0f

    fun setTouchListener(listener: TouchListener) { touchListener = listener }

    fun setPageMode(mode: PageTurnMode) { pageMode = mode; refresh() }

    /**
     * Clearing offset makes the next onDraw paint the current page alone.
     */
    fun refresh() { offset = 0f; invalidate() }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The loader lays out pages for the new size; if there is no loader yet, only the size is
        // stored.
        pageLoader?.prepareDisplay(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        val loader = pageLoader ?: return
        if (offset == 0f || pageMode == PageTurnMode.NONE) { loader.drawPage(canvas, loader.curPage); return }
        // Sliding modes: the current page moves with the finger and uncovers its neighbour.
        val neighbour = if (offset < 0) loader.peek(1) else loader.peek(-1)
        val vertical = pageMode == PageTurnMode.SCROLL
        canvas.save()
        // With width 1000 and offset -300, the next page is drawn at x=700 and the current page at
        // x=-300, so their edges meet.
        if (vertical) canvas.translate(0f, if (offset < 0) viewHeight + offset else offset - viewHeight)
        else canvas.translate(if (offset < 0) viewWidth + offset else offset - viewWidth, 0f)
        loader.drawPage(canvas, neighbour)
        canvas.restore()
        canvas.save()
        if (vertical) canvas.translate(0f, offset) else canvas.translate(offset, 0f)
        loader.drawPage(canvas, loader.curPage)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a loader, every touch is still consumed but ignored.
        val loader = pageLoader ?: return true
        val vertical = pageMode == PageTurnMode.SCROLL
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                val d = if (vertical) event.y - downY else event.x - downX
                // More than 20 pixels of travel turns a tap into a drag. cancel is called once per
                // gesture, because dragging stays true until the next down.
                if (!dragging && abs(d) > 20) { dragging = true; touchListener?.cancel() }
                if (dragging) { offset = d; invalidate() }
            }
            MotionEvent.ACTION_UP -> {
                // A drag turns forward when the finger moved left or up, giving a negative offset.
                // A tap goes by x: with width 900, x>600 goes forward, x<300 goes back, and
                // anything else toggles the menu.
                val forward = if (dragging) offset < 0 else when {
                    event.x > viewWidth * 2 / 3f -> true
                    event.x < viewWidth / 3f -> false
                    else -> { touchListener?.toggleMenu(); return true }
                }
                offset = 0f
                // If turn returns false, the direction picks onPageEnd for forward or onPageStart
                // for back, instead of onPageChanged.
                if (loader.turn(forward)) touchListener?.onPageChanged()
                else if (forward) touchListener?.onPageEnd() else touchListener?.onPageStart()
                invalidate()
            }
            // A cancelled gesture snaps the page back without turning.
            MotionEvent.ACTION_CANCEL -> refresh()
        }
        return true
    }
}
