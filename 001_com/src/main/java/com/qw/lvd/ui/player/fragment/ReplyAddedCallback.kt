/*
 * Given non-empty reply text, puts a new child reply first under the comment and redraws that
 * comment's row; empty text changes nothing.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.UserInfo

class ReplyAddedCallback(
    val info: UserInfo,
    val comment: Comments.Comment,
    val adapter: BindingAdapter,
    val holder: BindingAdapter.BindingViewHolder
) : (String) -> Unit {

    override fun invoke(data: String) {
        // 在这里执行添加回复的逻辑
        if (data.isNotEmpty()) {
            val newReply = Comments.Comment.CommentChild(
                comment_content = data,
                comment_name = info.name,
                comment_pid = comment.comment_id,
                comment_time = System.currentTimeMillis() / 1000
            )
            comment.comment_child_list.add(0, newReply)
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }
}
