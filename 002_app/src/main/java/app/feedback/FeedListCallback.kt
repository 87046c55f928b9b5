/*
 * Closes the feed list activity when the callbacks report finish; start and stop do nothing.
 */
package app.feedback

import app.drawable.ActivityCallbacks
import com.qw.lvd.ui.mine.feedback.FeedListActivity

class FeedListCallback(private val activity: FeedListActivity) : ActivityCallbacks {
    override fun onStarted() {}
    override fun onStopped() {}
    override fun onFinish() {
        activity.finish()
    }
}
