package app.comic.ui

import android.view.View
import app.util.toast.ToastUtils
import com.welvivio.ui.comic.ComicReadActivity

/** The reader's previous-chapter button: steps back one chapter (not past the first) and shows it. */
class PrevChapterListener(private val activity: ComicReadActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.chapterLoading) {
            ToastUtils.showShortToast("正在加载章节")
            return
        }
        val rule = activity.searchRule ?: return
        if (rule.chapterPos > 0) {
            rule.chapterPos--
            rule.pagePos = 0
            ToastUtils.showShortToast("加载上一章")
            activity.scrollToChapter()
        } else {
            ToastUtils.showShortToast("已经是第一章")
        }
    }
}
