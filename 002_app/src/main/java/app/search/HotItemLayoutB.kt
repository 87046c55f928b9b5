/*
 * Returns the same fixed layout id as HotChildLayoutFactory for all arguments.
 */
package app.search

/**
 * 热门搜索项（备用布局 B）。
 */
internal object HotItemLayoutB : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493050
}
