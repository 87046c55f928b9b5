/*
 * Builds the player screen's tab strip from the activity's tab titles, one colour-morphing text
 * tab per title. Both states use size 18, so selection changes only boldness and colour (c333 when
 * selected, c999 when not). Each tab's click listener switches to the page at its own index.
 */
package app.details

import androidx.core.content.ContextCompat
import app.tabs.TabIndicatorRenderer
import app.ui.widget.TabHost
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.qw.lvd.R
import com.qw.lvd.databinding.ActivityPlayerBinding
import com.qw.lvd.ui.player.PlayerActivity

class PlayerTabFactory(
    private val activity: PlayerActivity,
    private val binding: ActivityPlayerBinding
) : TabHost() {

    override fun getTabCount(): Int {
        return activity.tabTitles.size
    }

    override fun getAdapter(): TabIndicatorRenderer? {
        // No indicator renderer is supplied for this tab strip.
        return null
    }

    override fun getTab(position: Int): KDTab {
        // Position must stay below getTabCount, since it indexes tabTitles directly.
        val tab = KDColorMorphingTextTab(activity, activity.tabTitles[position])
        tab.setHorizontalPadding(8f)
        tab.setNormalTextSize(18f)
        tab.setSelectedTextSize(18f)
        tab.setSelectedBold(true)
        tab.setSelectedTextColor(ContextCompat.getColor(activity, R.color.c333))
        tab.setNormalTextColor(ContextCompat.getColor(activity, R.color.c999))
        tab.setOnClickListener(PageSwitchClickListener(binding, position))
        return tab
    }
}
