/*
 * Keeps FeedbackActivity.content equal to the edited text after each change, which the send click
 * reads later.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import com.qw.lvd.ui.mine.feedback.FeedbackActivity

class FeedbackTextWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores an empty string, never null.
        activity.content = s?.toString().orEmpty()
    }
}
