/*
 * Returns the same layout id for any entry and index.
 */
package app.search

/**
 * 搜索历史关键词项的布局。
 */
internal object HistoryChildLayoutFactory : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493048
}
