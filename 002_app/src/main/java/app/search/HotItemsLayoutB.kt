/*
 * Returns item_hot for all arguments and is the typePool counterpart of HotInterfaceRenderer.
 */
package app.search

import com.qw.lvd.R

/**
 * 热门搜索数据项的布局（备用布局 B）。
 */
internal object HotItemsLayoutB : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = R.layout.item_hot
}
