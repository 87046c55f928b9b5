/*
 * Returns the item_hot layout, whatever entry or index it receives.
 */
package app.search

import com.qw.lvd.R

/**
 * 热门搜索数据项的布局（布局 A）。
 */
internal object HotInterfaceRenderer : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = R.layout.item_hot
}
