/*
 * Returns one fixed layout id, regardless of the entry or index.
 */
package app.search

/**
 * 热门搜索关键词项的布局。
 */
internal object HotChildLayoutFactory : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493050
}
