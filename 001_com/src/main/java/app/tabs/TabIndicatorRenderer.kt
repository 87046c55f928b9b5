/*
 * Base contract for drawing a KDTabLayout indicator: subclasses report tab count and current
 * index, draw on a canvas, track page scrolling and reset.
 */
package app.tabs

import android.graphics.Canvas

import com.welvivio.core.weight.kdtablelayout.KDTabLayout

abstract class TabIndicatorRenderer(
    @JvmField val tabLayout: KDTabLayout
) {

    abstract val tabCount: Int

    abstract val currentIndex: Int

    abstract fun draw(canvas: Canvas)

    abstract fun onPageScrolled(position: Float, width: Int, unit: Int)

    abstract fun reset()
}
