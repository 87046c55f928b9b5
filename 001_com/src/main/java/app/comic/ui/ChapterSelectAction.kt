/*
 * Handles choosing a chapter on the details screen: it records the chosen position, adds the comic
 * to the shelf, broadcasts the updated data and opens the reader.
 */
package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.ComicDetailsActivity
import com.welvivio.ui.comic.ComicReadActivity
import com.drake.serialize.intent.putExtras

class ChapterSelectAction(private val activity: ComicDetailsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // pagePos is reset only when a different chapter is chosen, so reselecting the current one
        // keeps the reading page.
        if (activity.data.chapterPos != position) {
            activity.data.chapterPos = position
            activity.data.pagePos = 0
        }
        activity.addToShelf()
        // The data is posted on the bus keyed by SearchRuleData, so subscribers receive the new
        // positions.
        LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(context, ComicReadActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
