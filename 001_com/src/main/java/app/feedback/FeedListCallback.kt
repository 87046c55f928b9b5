package app.feedback

import app.drawable.ActivityListener
import com.qw.lvd.ui.mine.feedback.FeedListActivity

class FeedListCallback(val activity: FeedListActivity) : ActivityListener {
    override fun onStarted() {
    }

    override fun onAction() {
    }

    /**
     * Back closes the list screen; start and action do nothing.
     */
    override fun onBack() {
        activity.finish()
    }
}
