/*
 * Returns the same layout as HistoryItemLayoutA and is registered when HistoryData is not an
 * interface.
 */
package app.search

import com.qw.lvd.R

/**
 * 搜索历史项（备用布局 B）。
 */
internal object HistoryItemLayoutB : (Any, Int) -> Int {
    override fun invoke(entry: Any, index: Int) = R.layout.search_history_data_item
}
