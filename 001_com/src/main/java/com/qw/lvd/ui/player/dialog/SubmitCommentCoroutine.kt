/*
 * Posts a reply to a comment and updates the popup once the server accepts it. invoke shows the
 * bubbleDialog, builds a PostComment from the popup's ids, the stored user and the text, and sends
 * it as JSON through PostCommentCoroutine.
 */
package com.qw.lvd.ui.player.dialog

import com.google.gson.Gson
import com.qw.lvd.bean.PostComment
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.ReplyCommentDialogBinding
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.async
import app.download.AppSettings
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util.toast.ToastUtils

internal class SubmitCommentCoroutine(
    private val popup: CommentChildReplyPopup,
    private val text: String,
    private val binding: ReplyCommentDialogBinding,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        popup.bubbleDialog.show()
        val u: UserInfo = AppSettings.userInfo
        val postComments = PostComment(
            popup.videoId, u.uid, u.name,
            text,
            popup.comment.comment_id
        )
        val json = Gson().toJson(postComments)
        val postComment = PostCommentCoroutine("/api.php/v1.player/comment", null) { json(json) }
        // The fresh SupervisorJob becomes the parent of the async, so the call runs on IO detached
        // from the scope's job. A failure still surfaces from await and skips every step below it.
        NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = postComment::invoke
            )
        ).await()
        ToastUtils.showShortToast("评论成功")
        binding.sendView.isEnabled = false
        popup.onReplied(text)
        popup.dismiss()
    }
}
