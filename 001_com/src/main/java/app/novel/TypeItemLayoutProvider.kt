package app.novel

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import com.qw.lvd.ui.novel.NovelReadActivity

/** A chapter picked in a novel's chapter drawer: the reader opens at that chapter's first page. */
class TypeItemLayoutProvider(private val activity: NovelDetailsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.data.chapterPos = position
        activity.data.pagePos = 0
        LiveEventBus.get(SearchRuleData::class.java).post(activity.data)
        activity.startActivity(Intent(activity, NovelReadActivity::class.java))
    }
}
