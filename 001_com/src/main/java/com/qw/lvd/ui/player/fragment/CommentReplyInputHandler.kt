/*
 * Adds a typed reply to the front of a comment's child list and redraws that comment's row; empty
 * text is ignored.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.UserInfo

/**
 * Handler for adding a new non-empty reply to a comment.
 *
 */
class CommentReplyInputHandler(
    private val user: UserInfo,
    private val comment: Comments.Comment,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isNotEmpty()) {
            // The new child's pid is the parent's comment_id, and its time is in whole seconds,
            // e.g. 12,345 ms becomes 12.
            comment.comment_child_list.add(0, Comments.Comment.CommentChild(text, comment_pid = comment.comment_id, comment_time = System.currentTimeMillis() / 1000, comment_name = user.name))
            // modelPosition locates the row in the adapter's model list, so only this comment is
            // redrawn.
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }
}
