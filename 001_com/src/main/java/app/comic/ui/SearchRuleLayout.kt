package app.comic.ui

import com.qw.lvd.R

/**
 * 搜索结果列表布局：固定返回 search_rule_item。
 */
internal class SearchRuleLayout : (Any, Int) -> Int {
    /**
     * This ignores data and position, so every item uses search_rule_item.
     */
    override fun invoke(data: Any, position: Int): Int = R.layout.search_rule_item
}
