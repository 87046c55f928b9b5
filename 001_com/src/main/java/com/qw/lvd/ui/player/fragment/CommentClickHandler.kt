/*
 * Opens a reply popup for a tapped comment row. Rows of other layout types are ignored, and a user
 * with an empty account goes to the login screen instead. The popup gets the fragment's vodId, the
 * comment and a CommentReplySubmitHandler, which the popup can call to put a reply into the
 * comment's child list and redraw the row.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.lxj.xpopup.XPopup
import com.qw.lvd.bean.Comments
import com.qw.lvd.ui.mine.register.LoginActivity
import com.qw.lvd.ui.player.dialog.CommentPopup
import app.download.AppSettings

/**
 * Handler for clicks on comment items to open a reply dialog.
 *
 */
class CommentClickHandler(
    private val fragment: CommentFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType != R.layout.details_comment_item) return
        val user = AppSettings.userInfo
        // Login is judged here by account, while the favorite and annoy handlers check uid.
        if (user.account.isEmpty()) {
            val context = fragment.context
            val intent = if (context != null) Intent(context, LoginActivity::class.java) else Intent()
            fragment.startActivity(intent)
            return
        }
        val comment = holder.getModel<Any?>() as Comments.Comment
        // requireActivity and requireContext throw if the fragment is no longer attached when the
        // tap is handled.
        XPopup.Builder(fragment.requireActivity())
            .asCustom(CommentPopup(
                fragment.requireContext(),
                fragment.vodId,
                comment,
                CommentReplySubmitHandler(user, comment, adapter, holder)
            ))
            .show()
    }
}
