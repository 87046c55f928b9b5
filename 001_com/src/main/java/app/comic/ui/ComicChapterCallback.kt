package app.comic.ui

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.ComicDetailsActivity
import com.welvivio.ui.comic.ComicReadActivity

/** A chapter picked in the details page's chapter drawer: the reader opens at that chapter's first page. */
class ComicChapterCallback(private val activity: ComicDetailsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.data.chapterPos = position
        activity.data.pagePos = 0
        LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
        activity.startActivity(Intent(activity, ComicReadActivity::class.java))
    }
}
