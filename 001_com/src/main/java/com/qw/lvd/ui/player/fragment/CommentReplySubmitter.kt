/*
 * Turns submitted reply text into a local child reply on one comment and redraws that comment's
 * row; as a (String) -> Unit, it runs once per submitted text.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.UserInfo

class CommentReplySubmitter(
    private val user: UserInfo,
    private val comment: Comments.Comment,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Index 0 puts the newest reply first; its timestamp is in seconds.
        comment.comment_child_list.add(
            0, Comments.Comment.CommentChild(
                text,
                0,
                user.name,
                comment.comment_id,
                System.currentTimeMillis() / 1000,
                0,
                0,
                false,
                false
            )
        )
        // modelPosition locates the row that shows this comment.
        adapter.notifyItemChanged(holder.modelPosition)
    }
}
