/*
 * Title bar listener for the feedback form: the right button opens FeedListActivity, the left
 * button finishes this activity, and the title does nothing.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hjq.bar.OnTitleBarListener
import bundle.putIntentExtras
import com.qw.lvd.ui.mine.feedback.FeedListActivity
import com.qw.lvd.ui.mine.feedback.FeedbackActivity

class FeedbackNavigator2(val activity: FeedbackActivity) : OnTitleBarListener {
    override fun onTitleClick() {
    }

    override fun onRightClick() {
        val context: Context = activity
        // The pairs array is empty, so putIntentExtras is skipped and the intent carries no
        // extras.
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(context, FeedListActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        // context is always the activity here, so NEW_TASK is never added; starting from a
        // non-activity context would need that flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
