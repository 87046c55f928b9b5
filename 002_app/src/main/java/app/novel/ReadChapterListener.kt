package app.novel

import com.qw.lvd.ui.novel.NovelReadActivity
import app.util.toast.ToastUtils

class ReadChapterListener(private val activity: NovelReadActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Nothing happens until searchRule is set.
        val state = activity.searchRule ?: return
        if (state.chapterPos == index) {
            ToastUtils.showShortToast("已经是当前章"); return
        }
        state.chapterPos = index
        state.pagePos = 0
        // Cached chapter and pages are cleared before openChapter, so the previous chapter's pages
        // are not shown again.
        val loader = activity.reader
        if (loader != null) {
            loader.chapterPos = state.chapterPos
            loader.prePageList = null
            loader.nextPageList = null
            loader.curPageList = null
            loader.openChapter()
        }
    }
}
