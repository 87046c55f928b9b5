package app.comic.ui

import com.qw.lvd.R

/**
 * Always item_history_view, ignoring model and index.
 */
object ChapterPlainLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return R.layout.item_history_view
    }
}
