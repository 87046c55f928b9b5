/*
 * Copies an edit field's text into the activity's content property after every change, which
 * ClickHandler later sends.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import com.qw.lvd.ui.mine.feedback.FeedbackActivity

class FeedbackTextWatcher2(val activity: FeedbackActivity) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // A null Editable stores an empty string, so content never becomes null.
        activity.content = p0?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
