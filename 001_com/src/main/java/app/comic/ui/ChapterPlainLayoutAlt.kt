package app.comic.ui

import com.qw.lvd.R

internal object ChapterPlainLayoutAlt : (Any, Int) -> Int {

    /**
     * Returns record_nc_item (the shelf row the novel shelf shares) for every model and index.
     */
    override fun invoke(model: Any, index: Int): Int {
        return R.layout.record_nc_item
    }
}
