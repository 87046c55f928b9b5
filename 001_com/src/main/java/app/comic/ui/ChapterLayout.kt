/*
 * Gives the chapter list the chapter_item row layout for every model and index.
 */
package app.comic.ui

import com.qw.lvd.R

object ChapterLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return R.layout.chapter_item
    }
}
