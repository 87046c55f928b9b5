/*
 * Builds a new loading bubble on each call, using the feedback dialog's context, which must be
 * attached.
 */
package app.feedback

import bubble.LoadingBubbleDialog
import com.qw.lvd.ui.mine.feedback.FeedbackDialog

class FeedbackProgressProvider(private val dialog: FeedbackDialog) : () -> LoadingBubbleDialog {
    override fun invoke(): LoadingBubbleDialog {
        return LoadingBubbleDialog(dialog.requireContext(), "反馈中")
    }
}
