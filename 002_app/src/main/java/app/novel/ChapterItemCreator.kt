/*
 * Returns chapter_item for every chapter row, ignoring both the model and the position.
 */
package app.novel

import com.qw.lvd.R

class ChapterItemCreator : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.chapter_item
    }
}
