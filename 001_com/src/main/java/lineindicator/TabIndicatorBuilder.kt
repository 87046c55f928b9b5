/*
 * Draws a KDTabLayout's indicator between the bounds of the tab at the integer part of the
 * scrolled position and the next tab. The fractional part gives the progress. onPageScrolled
 * stores the position that draw and currentIndex read.
 */
package lineindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.tabs.TabIndicatorRenderer
import com.welvivio.core.weight.kdtablelayout.KDTabLayout

/**
 * Indicator of a KDTabLayout that follows the pager. Type 0 is a rounded block centred on the tab
 * (behind its text), type 1 a line at the bottom; a width of 0 means the tab's width minus the
 * start padding on both sides. It is drawn in selectedColor.
 */
class TabIndicatorBuilder(tabLayout: KDTabLayout) : TabIndicatorRenderer(tabLayout) {
    val context: Context get() = tabLayout.context
    var indicatorWidth = 0f
    var indicatorHeight = 0f
    var indicatorCornerRadius = 0f
    var indicatorPaddingStart = 0f
    var indicatorType = 0
    var selectedColor = 0
    var normalColor = 0
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * A value of 1.25 means a quarter of the way from tab 1 to tab 2.
     */
    private var position = 0f

    override val tabCount: Int get() = tabLayout.tabCount
    override val currentIndex: Int get() = position.toInt()

    override fun onPageScrolled(position: Float, width: Int, unit: Int) {
        this.position = position
    }

    override fun reset() {
        position = 0f
    }

    private fun bounds(i: Int): RectF? {
        val tab = tabLayout.getTab(i) ?: return null
        // For a tab 100 wide with a start padding of 10, the width is 80.
        val w = if (indicatorWidth > 0) indicatorWidth else tab.width - 2 * indicatorPaddingStart
        val cx = (tab.left + tab.right) / 2f
        return RectF(cx - w / 2, tab.top.toFloat(), cx + w / 2, tab.bottom.toFloat())
    }

    override fun draw(canvas: Canvas) {
        val i = position.toInt()
        val from = bounds(i) ?: return
        // On the last tab there is no next one, so the indicator stays on it.
        val to = bounds(i + 1) ?: from
        val f = position - i
        // Separate interpolators for the two edges let the indicator stretch mid-scroll. With
        // linear ones and f = 0.5, both edges sit halfway.
        val left = from.left + (to.left - from.left) * startInterpolator.getInterpolation(f)
        val right = from.right + (to.right - from.right) * endInterpolator.getInterpolation(f)
        val h = if (indicatorHeight > 0) indicatorHeight else from.height()
        // Type 1 sits on the tab's bottom edge; any other type is centred vertically.
        val top = if (indicatorType == 1) from.bottom - h else from.centerY() - h / 2
        rect.set(left, top, right, top + h)
        paint.color = selectedColor
        canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint)
    }
}
