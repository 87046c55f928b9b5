/*
 * Handles a tap on a chapter row by passing that chapter's pos to ChapterSelectAction, or shows a
 * short toast when the activity has no chapters.
 */
package app.comic.ui

import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.ComicDetailsActivity
import com.qw.lvd.bean.SearchRuleChapterData
import app.util.toast.ToastUtils

internal class ChapterClickHandler(
    private val activity: ComicDetailsActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Number) {
        if (activity.data.chapters.isNotEmpty()) {
            // The model's own pos field, not the adapter index, decides which chapter is selected.
            val item = adapter.getModel<Any?>(holder.modelPosition) as SearchRuleChapterData
            ChapterSelectAction(activity)(item.pos)
        } else {
            ToastUtils.showShortToast("暂无章节")
        }
    }
}
