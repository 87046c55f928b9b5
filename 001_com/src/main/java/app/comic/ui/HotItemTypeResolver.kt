/*
 * Picks a Hot row's layout by type: 0 hot tag, 1 title, 2 history title, any other history data.
 */
package app.comic.ui

import com.errpbc.bvh.R
import com.qw.lvd.bean.Hot

object HotItemTypeResolver : (Hot, Int) -> Int {
    override fun invoke(hot: Hot, position: Int) = when (hot.type) {
        0 -> R.layout.search_hot_item
        1 -> R.layout.search_title_item
        2 -> R.layout.search_history_title_item
        else -> R.layout.search_history_data_item
    }
}
