/*
 * Ignores its arguments, so every row it serves inflates rule_item, as RuleItemLayout does.
 */
package app.comic.ui

import com.qw.lvd.R

/**
 * 同样固定返回 rule_item 布局。
 */
internal class RuleItemAltLayout : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int = R.layout.rule_item
}
