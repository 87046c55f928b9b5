/*
 * A bottom popup where the user types a reply to one comment and sends it to the server. onCreate
 * binds the layout, adds a text watcher to the input and gives the binding and this popup to a
 * submit listener. postComment shows a loading dialog, builds a JSON body from the comment id, the
 * stored user's id and name and the text, awaits the POST, then reports the text back and closes.
 * The two nested classes have the (AndroidScope, Throwable) shape of scope callbacks: one toasts
 * the error and the other closes the loading dialog.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.util.toast.ToastUtils
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.qw.lvd.R
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.PostComment
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.ReplyCommentDialogBinding
import danmu.CommentLoadingDialogFactory
import danmu.ReplyCommentSubmitListener
import app.download.AppSettings
import kotlinx.coroutines.CoroutineScope

@SuppressLint("ViewConstructor")
class CommentReplyPopup(
    context: FragmentActivity,
    commentId: Int,
    title: String,
    postComment: (String) -> Unit
) : BottomPopupView(context) {

    /**
     * Holds the constructor's commentId so postComment can put it in the request body.
     */
    private val commentId2 = commentId
    /**
     * 等待查询进度框框
     */
    private val bubbleDialog by lazy(CommentLoadingDialogFactory(context))
    /**
     * Read from AppSettings on first use, which happens inside postComment, and kept after that.
     */
    private val user: UserInfo by lazy { AppSettings.userInfo }
    /**
     * Only called after the POST has returned, so the caller never sees text that failed to send.
     */
    private val onReplyPosted = postComment

    override fun getImplLayoutId() = R.layout.reply_comment_dialog

    override fun onCreate() {
        ReplyCommentDialogBinding.bind(popupImplView).apply {
            commentCount = 0
            editComment.addTextChangedListener(CommentTextWatcher(this))
            sendView.setOnClickListener(
                ReplyCommentSubmitListener(
                    this,
                    this@CommentReplyPopup
                )
            )
        }
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 发布评论
     */
    suspend fun postComment(scope: CoroutineScope, binding: ReplyCommentDialogBinding, content: String) {
        bubbleDialog.show()
        val json = Gson().toJson(PostComment(commentId2, user.uid, user.name, content))
        // If the request throws, the lines below never run: there is no toast, no callback and no
        // dismiss, and the loading dialog stays open for the caller's handlers to close.
        scope.Post<OkBeans>("/api.php/v1.player/comment") { json(json) }.await()
        ToastUtils.showShortToast("评论成功")
        // Disables send before dismiss so a second tap cannot post the same reply twice.
        binding.sendView.isEnabled = false
        onReplyPosted(content)
        dismiss()
    }


    class CommentErrorHandler :
        Function2<AndroidScope, Throwable, Unit> {
        companion object {
            @JvmField val INSTANCE = CommentErrorHandler()
        }

        override fun invoke(scope: AndroidScope, error: Throwable) {
            // A null message becomes the text "null" through toString.
            ToastUtils.showShortToast(error.message.toString())
        }
    }

    class CommentFinallyDismiss(private val popup: CommentReplyPopup) : Function2<AndroidScope, Throwable?, Unit> {
        override fun invoke(scope: AndroidScope, error: Throwable?) {
            // Ignores the error, so the loading dialog closes after success and after failure
            // alike.
            popup.bubbleDialog.dismiss()
        }
    }

}
