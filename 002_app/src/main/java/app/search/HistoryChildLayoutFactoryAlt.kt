/*
 * Returns the same fixed layout id as HistoryChildLayoutFactory, whatever the arguments.
 */
package app.search

/**
 * 搜索历史关键词项的布局（备用）。
 */
internal object HistoryChildLayoutFactoryAlt : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493048
}
