/*
 * Handles the feedback screen's title bar: the right button opens FeedListActivity, and the left
 * button finishes the feedback activity.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hjq.bar.OnTitleBarListener
import bundle.putIntentExtras
import com.qw.lvd.ui.mine.feedback.FeedListActivity
import com.qw.lvd.ui.mine.feedback.FeedbackActivity

class FeedbackNavigator(private val activity: FeedbackActivity) : OnTitleBarListener {
    override fun onTitleClick() {}
    override fun onRightClick() {
        val context: Context = activity
        // No extras are passed, so the check below never calls putIntentExtras.
        val params = arrayOf<Pair<String, Any?>>()
        val intent = Intent(context, FeedListActivity::class.java)
        if (params.isNotEmpty()) {
            intent.putIntentExtras(*params)
        }
        // Starting from a non-Activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
    override fun onLeftClick() {
        activity.finish()
    }
}
