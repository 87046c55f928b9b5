/*
 * Opens the reader at a chosen chapter index. It resets the page to 0 only when the chapter
 * changes, adds the novel to the shelf, posts the detail data over LiveEventBus and starts
 * NovelReadActivity.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import com.qw.lvd.ui.novel.NovelReadActivity

class ChapterSelectListener(private val activity: NovelDetailsActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Picking the current chapter again keeps pagePos. For example, choosing index 3 while on
        // chapter 3, page 5 resumes at page 5.
        if (activity.data.chapterPos != index) {
            activity.data.chapterPos = index
            activity.data.pagePos = 0
        }
        activity.addToShelf()
        LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(context, NovelReadActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
