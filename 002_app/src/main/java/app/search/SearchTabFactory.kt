/*
 * Builds one tab per entry in activity.types, labeled with that entry's type_name. Each tab's text
 * grows from size 13 to 16 when selected, and each tab gets a click listener that holds its
 * position. No indicator helper is supplied.
 */
package app.search

import androidx.core.content.ContextCompat
import app.tabs.TabIndicatorHelper
import app.ui.widget.TabHost
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 搜索页面 Tab 配置工厂。
 * 为每个分类创建带有样式的文本 Tab，并设置点击监听。
 */
internal class SearchTabFactory(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : TabHost() {

    /**
     * The tab count follows activity.types, so an empty list yields no tabs, and positions passed
     * to getTab must stay below its size.
     */
    override fun getTabCount(): Int = activity.types.size

    override fun getTab(position: Int): KDTab {
        val tab = KDColorMorphingTextTab(activity, activity.types[position].type_name)
        val ctx = activity
        val b = binding
        tab.setHorizontalPadding(12f)
        tab.setSelectedTextSize(16f)
        tab.setNormalTextSize(13f)
        tab.setResizeWithFontSize(true)
        tab.setSelectedTextColor(ContextCompat.getColor(ctx, 2131100668))
        tab.setNormalTextColor(ContextCompat.getColor(ctx, 2131100661))
        tab.setOnClickListener(SearchTabClickListener(b, position))
        return tab
    }

    override fun getAdapter(): TabIndicatorHelper? = null
}
