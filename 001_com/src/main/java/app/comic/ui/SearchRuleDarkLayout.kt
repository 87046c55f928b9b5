package app.comic.ui

import com.qw.lvd.R

/**
 * 与 [SearchRuleLayout] 使用相同布局。
 */
internal class SearchRuleDarkLayout : (Any, Int) -> Int {
    /**
     * This returns the same layout as SearchRuleLayout, so both registration branches render
     * identically.
     */
    override fun invoke(data: Any, position: Int): Int = R.layout.search_rule_item
}
