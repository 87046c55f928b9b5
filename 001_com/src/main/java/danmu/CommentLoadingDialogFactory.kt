/*
 * Builds a new loading bubble dialog with a fixed commenting message on every call, using the
 * given activity as its context.
 */
package danmu

import android.content.Context
import androidx.fragment.app.FragmentActivity
import bubble.LoadingBubbleDialog

/**
 * 评论时的加载弹窗
 */
class CommentLoadingDialogFactory(activity: FragmentActivity) : () -> LoadingBubbleDialog {
    val context: Context = activity

    override fun invoke(): LoadingBubbleDialog {
        return LoadingBubbleDialog(context, "评论中...")
    }
}
