/*
 * Returns the same fixed id as HotKeywordLayoutA on every call.
 */
package app.search

/**
 * 固定返回条目布局（备用布局 B）。
 */
internal object HotKeywordLayoutB : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = 2131493355
}
