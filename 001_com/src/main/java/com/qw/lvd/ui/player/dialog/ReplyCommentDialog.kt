/*
 * A bottom dialog where the user types a reply and posts it as JSON to the player comment
 * endpoint. Launcher.show builds it with the target comment id, reply id and name, and attaches it
 * at once. initData wires a watcher that enables sending only for non-blank text. The send click
 * serializes a PostComment with the stored user's uid and name and awaits the Post. It then shows
 * a toast, hides the keyboard, hands the trimmed text to the callback and dismisses. onStart pins
 * the window to the bottom at full screen width.
 */
package com.qw.lvd.ui.player.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.errpbc.bvh.R
import com.google.gson.Gson
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.bean.OkBeans
import com.qw.lvd.bean.PostComment
import com.qw.lvd.bean.UserInfo
import com.qw.lvd.databinding.ReplyCommentDialogBinding
import app.permission.ImageCache
import app.download.AppSettings
import kotlinx.coroutines.launch
import app.util.toast.ToastUtils

class ReplyCommentDialog @JvmOverloads constructor(
    private val commentName: String,
    private val commentId: Int,
    private val callback: (String) -> Unit,
    private val replyId: Int = DEFAULT_VALUE,
) :
    LBaseDialogFragment<ReplyCommentDialogBinding>(R.layout.reply_comment_dialog) {
    /**
     * The framework uses this no-argument form when it recreates the fragment, giving an empty
     * name, comment id 0 and a callback that does nothing.
     */
    constructor() : this("", DEFAULT_VALUE, {})

    /**
     * Lazy, so AppSettings.userInfo is read on the first send click, not when the dialog is built.
     */
    private val userInfo: UserInfo by lazy { AppSettings.userInfo }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        binding.commentCount = 0
        if (commentName.isNotEmpty()) {
            binding.editComment.hint = "回复 $commentName："
        }
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as 0, for example "  hi " gives 2, so
                // send stays disabled until real text exists.
                val length = s?.trim()?.length ?: 0
                binding.commentCount = length
                binding.sendView.isEnabled = length > 0
            }
        })
        binding.sendView.setOnClickListener {
            // The same trimmed text is what gets posted and what the callback receives.
            val comment = binding.editComment.text.trim().toString()
            // The lines after await run only when the request returns; if it throws, the dialog
            // stays open with its text.
            lifecycleScope.launch {
                val body = Gson().toJson(
                    PostComment(
                        commentId,
                        userInfo.uid,
                        userInfo.name,
                        comment,
                        replyId
                    )
                )
                Post<OkBeans>("/api.php/v1.player/comment") {
                    json(body)
                }.await()
                ToastUtils.showShortToast("评论成功")
                // Blocks a second post while the dialog is closing.
                binding.sendView.isEnabled = false
                ImageCache.hideKeyboard(binding.editComment)
                callback(comment)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also covers closing by back press or outside touch, not only the path after a successful
        // send.
        ImageCache.hideKeyboard(binding.editComment)
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        val dialog = dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            val width = metrics.widthPixels
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialogWindow.setWindowAnimations(R.style.Dialog_Bottom_Anim)
            }
        }
    }

    object Launcher {
        /**
         * The parameter order here differs from the constructor; the call below maps each argument
         * by position into the constructor's order.
         */
        fun show(
            fragmentManager: FragmentManager,
            commentId: Int,
            replyId: Int,
            commentName: String,
            callback: (String) -> Unit,
        ) {
            val dialogFragment =
                ReplyCommentDialog(commentName, commentId, callback, replyId)

            // showNow commits the transaction right away, so the dialog is added before show
            // returns.
            dialogFragment.showNow(fragmentManager, "ReplyCommentDialog")


        }
    }
}
