package search

import android.view.View
import com.qw.lvd.ui.novel.NovelDetailsActivity

/** The chapter header of a novel's details page: brings the chapter being read into view. */
class SearchClickListener(private val mode: Int, private val activity: NovelDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.detailRecycler.scrollToPosition(activity.data.chapterPos)
    }
}
