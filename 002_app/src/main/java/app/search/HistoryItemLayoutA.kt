/*
 * Returns the search_history_data_item layout for every entry and index.
 */
package app.search

import com.qw.lvd.R

/**
 * 搜索历史项（布局 A）。
 */
internal object HistoryItemLayoutA : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = R.layout.search_history_data_item
}
