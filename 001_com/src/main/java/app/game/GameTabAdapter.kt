/*
 * Feeds the game screen's tab strip with one tab per entry in the activity's searchResults. Each
 * tab is a colour-clipping text tab with bold, larger selected text, and it gets a
 * TabClickListener bound to its position. getTabCount and getTab both read searchResults, so that
 * list must not shrink between counting the tabs and building them.
 */
package app.game

import androidx.core.content.ContextCompat
import app.tabs.TabIndicatorRenderer
import app.ui.widget.TabHost
import com.errpbc.bvh.R
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorClipTextTab
import com.qw.lvd.databinding.ActivityGameBinding
import com.qw.lvd.ui.game.GameActivity

class GameTabAdapter(val binding: ActivityGameBinding, val activity: GameActivity) : TabHost() {
    override fun getAdapter(): TabIndicatorRenderer? {
        return null
    }

    override fun getTab(position: Int): KDTab {
        val gameTab = KDColorClipTextTab(activity, activity.searchResults[position])

        with(gameTab) {
            // Inside activity.run, this refers to the activity, so ContextCompat.getColor resolves
            // both colours with the activity as the context.
            activity.run {
                setHorizontalPadding(8f)
                setSelectedBold(true)
                setSelectedTextSize(18f)
                setNormalTextSize(14f)
                setResizeWithFontSize(true)
                setSelectedTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.picTopBgColor
                    )
                )
                setNormalTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.picTopBgColor2
                    )
                )
                setOnClickListener(
                    TabClickListener(
                        binding,
                        position,
                    )
                )
            }
        }
        return gameTab
    }

    override fun getTabCount(): Int {
        return activity.searchResults.size
    }
}
