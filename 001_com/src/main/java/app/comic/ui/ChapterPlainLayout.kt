package app.comic.ui

import com.qw.lvd.R

/**
 * Always record_nc_item (the shelf row the novel shelf shares), ignoring model and index.
 */
object ChapterPlainLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return R.layout.record_nc_item
    }
}
