package app.novel

import com.qw.lvd.bean.Hot

internal object HotItemLayoutResolver : Function2<Hot, Int, Int> {
    // Returns the item layout id for the hot item's type
    override fun invoke(hot: Hot, position: Int): Int {
        // Any other type, including negatives, falls back to the last layout; position is unused.
        return when (hot.type) {
            0 -> 2131493358
            1 -> 2131493361
            2 -> 2131493357
            else -> 2131493356
        }
    }
}
