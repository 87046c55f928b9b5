/*
 * Ignores both the item and its position; every row uses rule_item.
 */
package app.comic.ui

import com.qw.lvd.R

/**
 * 固定返回 rule_item 布局。
 */
internal class RuleItemLayout : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int = R.layout.rule_item
}
