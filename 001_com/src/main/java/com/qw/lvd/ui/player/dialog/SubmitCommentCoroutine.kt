package com.qw.lvd.ui.player.dialog

import com.google.gson.Gson
import com.qw.lvd.bean.PostComment
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.ReplyCommentDialogBinding
import app.coroutine.CoroutineLauncher
import deferred.AwaitableResult
import app.download.AppSettings
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util.toast.ToastUtils

/**
 * Posts the text as a reply to popup.comment on popup.vodId as the stored user, then closes the
 * popup.
 */
internal class SubmitCommentCoroutine(
    private val popup: CommentChildReplyPopup,
    private val text: String,
    private val binding: ReplyCommentDialogBinding
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The loading bubble is not hidden here. A failure in the post skips everything after it.
        popup.bubbleDialog.show()
        val u: UserInfo = AppSettings.userInfo
        val postComments = PostComment(
            popup.vodId, u.uid, u.name,
            text,
            popup.comment.comment_id
        )
        val json = Gson().toJson(postComments)
        val postComment = PostCommentCoroutine("/api.php/v1.player/comment", null) { body(json) }
        AwaitableResult(
            CoroutineLauncher.launch(
                scope,
                Dispatchers.IO + SupervisorJob(),
                postComment::invoke
            )
        ).await()
        ToastUtils.showShortToast("评论成功")
        // Disabled only after success, so the same reply cannot be sent twice from this popup.
        binding.sendView.isEnabled = false
        popup.onReplied(text)
        popup.dismiss()
    }
}
