/*
 * Title bar listener for the feedback list screen: only the left button acts, finishing the
 * activity, while title and right clicks do nothing.
 */
package app.feedback

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.mine.feedback.FeedListActivity

class FeedListCallback(val activity: FeedListActivity) : OnTitleBarListener {
    override fun onTitleClick() {
    }

    override fun onRightClick() {
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
