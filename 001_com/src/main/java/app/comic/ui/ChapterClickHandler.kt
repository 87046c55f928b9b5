package app.comic.ui

import android.app.Activity
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.ui.comic.ComicDetailsActivity
import com.welvivio.ui.comic.ComicReadActivity
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import bundle.putIntentExtras
import app.util.toast.ToastUtils

internal class ChapterClickHandler(
    private val activity: ComicDetailsActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Number) {
        // With no chapters, only a toast is shown and nothing opens.
        if (activity.data.chapters.isNotEmpty()) {
            val item = adapter.getModel<Any?>(holder.modelPosition) as SearchRuleChapterData
            // The chosen position is stored and the whole data posted on the bus before the read
            // screen starts.
            activity.data.chapterPos = item.pos
            LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
            val intent = Intent(activity, ComicReadActivity::class.java)
            if (emptyArray<Pair<String, Any>>().isNotEmpty()) intent.putIntentExtras(*emptyArray())
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        } else {
            ToastUtils.showShortToast("暂无章节")
        }
    }
}
