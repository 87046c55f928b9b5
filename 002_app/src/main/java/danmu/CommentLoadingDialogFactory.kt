/*
 * Builds a new LoadingBubbleDialog for the given activity, with a fixed message, on each call.
 */
package danmu

import androidx.fragment.app.FragmentActivity
import bubble.LoadingBubbleDialog

internal class CommentLoadingDialogFactory(private val activity: FragmentActivity) : () -> LoadingBubbleDialog {
    override fun invoke(): LoadingBubbleDialog = LoadingBubbleDialog(activity, "评论中...")
}
