/*
 * Handles a chapter pick in the reader. It does nothing without searchRule and shows a toast when
 * the index is already the current chapter. Otherwise it stores the new chapter, resets pagePos to
 * 0 and scrolls to it.
 */
package app.comic.ui

import com.welvivio.ui.comic.ComicReadActivity
import app.util.toast.ToastUtils

/**
 * 章节选择 -> 更新 chapterPos、pagePos 并 scrollToChapter。
 */
internal class ReaderChapterSelect(private val activity: ComicReadActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val data = activity.searchRule ?: return
        if (data.chapterPos != index) {
            data.chapterPos = index
            data.pagePos = 0
            activity.scrollToChapter()
        } else ToastUtils.showShortToast("已经是当前章")
    }
}
