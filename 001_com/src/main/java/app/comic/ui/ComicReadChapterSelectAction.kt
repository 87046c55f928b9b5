/*
 * Jumps the reader to a chapter picked from its chapter list. A new chapter resets pagePos to 0
 * and scrolls there, the current chapter only shows a toast, and without a searchRule nothing
 * happens.
 */
package app.comic.ui

import com.welvivio.ui.comic.ComicReadActivity
import com.drake.tooltip.toast

class ComicReadChapterSelectAction(private val activity: ComicReadActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val rule = activity.searchRule
        if (rule != null) {
            if (rule.chapterPos != position) {
                rule.chapterPos = position
                rule.pagePos = 0
                activity.scrollToChapter()
            } else {
                toast("已经是当前章")
            }
        }
    }
}
