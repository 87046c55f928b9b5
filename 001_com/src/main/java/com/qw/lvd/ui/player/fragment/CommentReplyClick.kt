/*
 * Handles a click on a comment row: a logged-in user gets a reply popup wired to a
 * CommentReplyInputHandler that holds the comment, the adapter and the clicked holder, while a
 * user with no account is sent to LoginActivity.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.lxj.xpopup.XPopup
import com.qw.lvd.bean.Comments
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup
import app.download.AppSettings
import app.util.toast.ToastUtils

// Opens the reply popup for a comment, or the login screen when no user is logged in
class CommentReplyClick(
    private val fragment: CommentFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, p2: Int) {
        // Clicks on rows of any other view type do nothing.
        if (holder.itemViewType == R.layout.details_comment_item) {
            val comment = holder.getModel<Comments.Comment>()
            val userInfo = AppSettings.userInfo
            // An empty account is treated as logged out.
            if (userInfo.account.isNotEmpty()) {
                // A reply needs a positive comment id and an author name different from the
                // user's; failing either check shows the same short toast.
                if (comment.comment_id > 0 && comment.comment_name != userInfo.name) {
                    XPopup.Builder(holder.context).asCustom(
                        CommentChildReplyPopup(
                            holder.context,
                            fragment.vodId,
                            comment,
                            CommentReplyInputHandler(
                                userInfo,
                                comment,
                                adapter,
                                holder
                            )
                        )
                    ).show()
                } else {
                    ToastUtils.showShortToast("无法回复自己的评论")
                }
            } else {
                val context = fragment.context
                // If the fragment has no context, an empty Intent is started instead.
                val intent = if (context != null) {
                    Intent(context, LoginActivity::class.java)
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
        }

    }
}
