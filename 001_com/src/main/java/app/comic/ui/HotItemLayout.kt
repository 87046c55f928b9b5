/*
 * Maps a Hot item's type to its row layout: types 0, 1 and 2 each get their own search layout, and
 * any other type falls back to item_hot.
 */
package app.comic.ui

import com.qw.lvd.R
import com.qw.lvd.bean.Hot

internal val HotItemLayout = { item: Hot, _: Int ->
    when (item.type) {
        0 -> R.layout.search_hot_item
        2 -> R.layout.search_hot_item2
        1 -> R.layout.search_hot_item3
        else -> R.layout.item_hot
    }
}
