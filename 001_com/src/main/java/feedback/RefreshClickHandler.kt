package feedback

import android.view.KeyEvent
import android.widget.TextView
import com.qw.lvd.ui.mine.feedback.FeedbackActivity

/** Keyboard action of the feedback box: sends the typed text as feedback. */
class RefreshClickHandler(private val activity: FeedbackActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.sendFeedback(v.text.toString())
        return true
    }
}
