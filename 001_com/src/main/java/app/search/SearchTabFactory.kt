/*
 * Supplies the search page's category tabs, one per entry in activity.typeList2, each a
 * color-morphing text tab labeled with type_name. Selected tabs show size-16 text in them_blue and
 * unselected tabs size-13 text in textColor. Each tab gets a SearchTabClickListener holding its
 * index.
 */
package app.search

import androidx.core.content.ContextCompat
import app.tabs.TabIndicatorRenderer
import app.ui.widget.TabHost
import com.errpbc.bvh.R
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorMorphingTextTab
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 搜索页顶部分类标签工厂。
 * 为每个分类创建可变色文字标签并设置点击监听。
 */
class SearchTabFactory(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : TabHost() {
    /**
     * No indicator renderer is supplied.
     */
    override fun getAdapter(): TabIndicatorRenderer? {
        return null
    }

    override fun getTabCount(): Int {
        return activity.typeList2.size
    }

    /**
     * index reads typeList2 directly, so it must lie within the list; for example, a tab count of
     * 3 allows indexes 0 to 2.
     */
    override fun getTab(index: Int): KDTab {
        return KDColorMorphingTextTab(
            activity,
            activity.typeList2[index].type_name,
        ).apply {
            setHorizontalPadding(12f)
            setSelectedTextSize(16f)
            setNormalTextSize(13f)
            setResizeWithFontSize(true)
            setSelectedTextColor(ContextCompat.getColor(activity, R.color.them_blue))
            setNormalTextColor(ContextCompat.getColor(activity, R.color.textColor))
            setOnClickListener(
                SearchTabClickListener(
                    binding,
                    index
                )
            )
        }
    }
}
