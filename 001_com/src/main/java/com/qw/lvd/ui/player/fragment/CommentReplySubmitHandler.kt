/*
 * Inserts a submitted reply at index 0 of a comment's child list, so it shows first, and redraws
 * that comment's row.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.UserInfo

/**
 * Handler for adding a new reply after it's been submitted from the CommentPopup.
 *
 */
class CommentReplySubmitHandler(
    private val user: UserInfo,
    private val comment: Comments.Comment,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Unlike CommentReplyInputHandler, the text is added even when empty; the author name
        // comes from the user captured at construction.
        comment.comment_child_list.add(0, Comments.Comment.CommentChild(text, comment_pid = comment.comment_id, comment_time = System.currentTimeMillis() / 1000, comment_name = user.name))
        // The holder's modelPosition is read at submit time, so it reflects where the row sits
        // then.
        adapter.notifyItemChanged(holder.modelPosition)
    }
}
