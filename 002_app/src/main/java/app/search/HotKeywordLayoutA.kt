/*
 * Returns one fixed layout id, no matter which entry or index.
 */
package app.search

/**
 * 固定返回条目布局（布局 A）。
 */
internal object HotKeywordLayoutA : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493355
}
