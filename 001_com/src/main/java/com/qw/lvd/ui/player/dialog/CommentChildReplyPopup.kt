/*
 * A bottom popup where the user writes a reply to one comment and posts it. A text watcher keeps
 * the binding's character count and the send button's enabled state in step with the trimmed
 * input. Tapping send starts a coroutine tied to the popup's ON_DESTROY event, and submitComment
 * then shows a loading bubble and posts the reply as JSON. On success it disables send, passes the
 * text to onReplied and dismisses the popup. On failure it toasts the error message, and in both
 * cases the bubble is closed.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import bubble.LoadingBubbleDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.errpbc.bvh.R
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.PostComment
import com.qw.lvd.databinding.ReplyCommentDialogBinding
import app.download.AppSettings
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import com.drake.tooltip.toast

@SuppressLint("ViewConstructor")
class CommentChildReplyPopup(
    context: Context, val videoId: Int,
    val comment: Comments.Comment,
    val onReplied: (String) -> Unit
) : BottomPopupView(context) {

    /**
     * Created lazily on the first send and reused for later attempts; the finally block closes it
     * whether the post succeeds or fails.
     */
    val bubbleDialog by lazy {
        LoadingBubbleDialog(context, "评论中...")
    }

    override fun onCreate() {
        val binding = ReplyCommentDialogBinding.bind(popupImplView)
        binding.apply {
            commentCount = 0
            editComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Count only the non-blank part of the input
                    val length = if (s != null) s.trim().toString().length else 0
                    // For input "  hi " the count is 2 and send is enabled; input made only of
                    // spaces gives 0 and disables send.
                    this@apply.commentCount = length
                    this@apply.sendView.isEnabled = length > 0
                }
            })
            sendView.setOnClickListener {
                // Trimmed the same way as in the watcher, so the posted text matches the length
                // that enabled the button.
                val content = editComment.text.toString().trim()
                // The request is cancelled when this popup reaches ON_DESTROY.
                this@CommentChildReplyPopup.scopeNetLife(Lifecycle.Event.ON_DESTROY) {
                    submitComment(content, this@apply)
                }.catch {
                    toast(it.message.toString())
                }.finally {
                    bubbleDialog.dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.reply_comment_dialog
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
    }

    private suspend fun CoroutineScope.submitComment(
        content: String,
        binding: ReplyCommentDialogBinding,
    ) {
        bubbleDialog.show()
        val info = AppSettings.userInfo
        val reply = PostComment(
            videoId,
            info.uid,
            info.name,
            content,
            comment.comment_id
        )
        val json = Gson().toJson(reply)

        // await throws when the request fails, so the lines below it run only after a successful
        // post.
        Post<OkBeans>("/api.php/v1.player/comment") {
            this.json(json)
        }.await()
        toast("评论成功")
        // Turned off so the same reply cannot be posted again before the popup closes.
        binding.sendView.isEnabled = false
        onReplied(content)
        dismiss()
    }
}
