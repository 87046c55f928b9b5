/*
 * Returns the same id as SearchTipLayoutA and is used for the typePool registration.
 */
package app.search

/**
 * 搜索建议项（备用布局 B）。
 */
internal object SearchTipLayoutB : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493360
}
