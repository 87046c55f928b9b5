/*
 * Supplies the player screen's text tabs to TabHost, one tab for each entry of activity.tabTitles.
 * Each tab is a color-morphing text tab with fixed padding, sizes and colors. Its click selects
 * the page of the same index through PageSelectListener.
 */
package app.details

import androidx.core.content.ContextCompat
import com.errpbc.bvh.R
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.qw.lvd.databinding.ActivityPlayerBinding
import com.qw.lvd.ui.player.PlayerActivity
import app.tabs.TabIndicatorRenderer
import app.ui.widget.TabHost

/**
 * 播放页的文字标签
 */
class PlayerTabFactory2(
    private val activity: PlayerActivity,
    private val binding: ActivityPlayerBinding
) :
    TabHost() {


    override fun getTabCount(): Int =
        activity.tabTitles.size

    override fun getAdapter(): TabIndicatorRenderer? = null

    /**
     * tabIndex must lie within tabTitles, or the indexing throws; the same index goes to the click
     * listener, so a tab and its page share one index.
     */
    override fun getTab(tabIndex: Int): KDTab {
        val normalUI =
            KDColorMorphingTextTab(activity, activity.tabTitles[tabIndex]).apply {
                val a = activity
                val b = binding
                horizontalPadding = 8f
                normalTextSize = 18f
                // Normal and selected sizes are equal, so selection changes only the weight and
                // the color, not the text size.
                selectedTextSize = 18f
                isSelectedBold = true
                selectedTextColor = ContextCompat.getColor(a, R.color.textColor)
                normalTextColor = ContextCompat.getColor(a, R.color.textColor6)
                setOnClickListener(PageSelectListener(b,tabIndex))
            }
        return normalUI
    }


}
