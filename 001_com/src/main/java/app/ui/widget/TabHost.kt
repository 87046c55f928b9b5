package app.ui.widget

import app.tabs.TabIndicatorRenderer
import com.welvivio.core.weight.kdtablelayout.widget.KDTab

/**
 * Subclasses supply the tabs and the indicator renderer, and this class holds no state.
 */
abstract class TabHost {
    /**
     * Get tab count.
     */
    abstract fun getTabCount(): Int

    /**
     * Get tab at the given [index].
     */
    abstract fun getTab(index: Int): KDTab

    /**
     * Get the renderer of the tab indicator.
     */
    abstract fun getAdapter(): TabIndicatorRenderer?
}
