/*
 * Base for a KDTabLayout indicator: subclasses report tab count and selection, track page scroll
 * offsets, reset and draw on a canvas.
 */
package app.tabs

import android.graphics.Canvas
import com.welvivio.core.weight.kdtablelayout.KDTabLayout

public abstract class TabIndicatorHelper(public val tabLayout: KDTabLayout) {

    public abstract fun getTabCount(): Int

    public abstract fun getSelectedIndex(): Int

    public abstract fun onPageScrolled(position: Float, positionOffset: Int, positionOffsetPixels: Int)

    public abstract fun reset()

    public abstract fun draw(canvas: Canvas)
}
