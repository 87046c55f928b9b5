/*
 * Supplies the loading bubble dialog labelled for submitting feedback, built from the dialog's
 * context, which requireContext demands be attached.
 */
package app.feedback

import bubble.LoadingBubbleDialog
import com.qw.lvd.ui.mine.feedback.FeedbackDialog

class LoadingDialogFactory(val dialog: FeedbackDialog) : () -> LoadingBubbleDialog {

    override fun invoke(): LoadingBubbleDialog {
        return LoadingBubbleDialog(dialog.requireContext(), "反馈中")
    }
}
