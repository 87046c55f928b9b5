package app.comic.ui

import com.qw.lvd.R

internal object ChapterPlainLayoutAlt : (Any, Int) -> Int {

    /**
     * Returns item_history_view for every model and index.
     */
    override fun invoke(model: Any, index: Int): Int {
        return R.layout.item_history_view
    }
}
