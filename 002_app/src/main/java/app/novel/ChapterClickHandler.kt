/*
 * Handles a tap on a chapter row. It stores the tapped chapter's pos as the current chapter on the
 * shared detail data, posts that data over LiveEventBus, and then starts NovelReadActivity. When
 * no chapters are loaded it only shows a toast.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import com.qw.lvd.ui.novel.NovelReadActivity
import app.util.toast.ToastUtils

class ChapterClickHandler(private val activity: NovelDetailsActivity, private val adapter: BindingAdapter) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // An empty chapters list skips the model lookup and navigation and goes straight to the
        // toast.
        if (activity.data.chapters.isNotEmpty()) {
            val chapter: SearchRuleChapterData = adapter.getModel<SearchRuleChapterData>(holder.modelPosition)
            activity.data.chapterPos = chapter.pos
            // The post comes before startActivity, so chapterPos is already updated on the data
            // object when the reader starts.
            LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
            val context: Context = activity
            // The pairs array is empty, so no extras go on the intent; the chapter choice reaches
            // the reader through the posted data.
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, NovelReadActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.putIntentExtras(*pairs)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            ToastUtils.showShortToast("暂无章节")
        }
    }
}
