/*
 * Picks the row layout from a Hot item's type: 0, 1 and 2 have their own layouts, and every other
 * value gets the history data row.
 */
package app.novel

import com.errpbc.bvh.R
import com.qw.lvd.bean.Hot

object HotItemLayoutResolver : (Hot, Int) -> Int {
    override fun invoke(item: Hot, position: Int): Int {
        return when (item.type) {
            0 -> R.layout.search_hot_item
            1 -> R.layout.search_title_item
            2 -> R.layout.search_history_title_item
            else -> R.layout.search_history_data_item
        }
    }
}
