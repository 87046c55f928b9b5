/*
 * Returns one fixed layout id for every suggestion entry and index.
 */
package app.search

/**
 * 搜索建议项（布局 A）。
 */
internal object SearchTipLayoutA : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493360
}
