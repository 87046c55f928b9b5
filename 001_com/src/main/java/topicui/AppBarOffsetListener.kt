package topicui

import com.google.android.material.appbar.AppBarLayout
import com.qw.lvd.databinding.ActivityTopicDetailsBinding

/** Shows the topic's name in the toolbar only once the header has scrolled fully out of view. */
class AppBarOffsetListener(private val binding: ActivityTopicDetailsBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        val collapsed = offset < 0 && layout.totalScrollRange + offset <= 0
        binding.detailToolbar.title = if (collapsed) binding.topic?.topic_name else ""
    }
}
