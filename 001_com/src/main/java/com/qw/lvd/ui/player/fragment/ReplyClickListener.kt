/*
 * Handles taps on list rows, and only rows using the comment item layout react. A logged-in user
 * gets a reply popup for the tapped comment, and its ReplyAddedCallback updates the list in place
 * once text is sent. Otherwise a toast is shown. With no account, the login screen opens instead.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup
import com.lxj.xpopup.core.PopupInfo
import app.download.AppSettings
import app.util.toast.ToastUtils

class ReplyClickListener(
    val fragment: CommentFragment,
    val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.item_dianji_comment) {
            val comment = holder.getModel<Comments.Comment>()
            val info = AppSettings.userInfo
            // An empty account string counts as not logged in.
            if (info.account.isNotEmpty()) {
                // Both checks must pass: an id above zero and an author name different from the
                // current user's, so a comment with id 0 also ends in the toast branch.
                if (comment.comment_id > 0 && comment.comment_name != info.name) {
                    val popupOptions = PopupInfo()
                    val popupView: BasePopupView = CommentChildReplyPopup(
                        holder.context,
                        fragment.vodId,
                        comment,
                        ReplyAddedCallback(info, comment, adapter, holder)
                    )
                    popupView.popupInfo = popupOptions
                    popupView.show()
                } else {
                    ToastUtils.showShortToast("无法回复自己的评论")
                }
            } else {
                // 未登录时跳转到登录页
                val context = fragment.context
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
