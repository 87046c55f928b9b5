/*
 * Takes reply text sent back from the reply dialog and adds it as a new child reply under the
 * dialog's current comment, then refreshes the comment list.
 */
package com.qw.lvd.ui.player.dialog

import app.download.currentUser
import com.qw.lvd.bean.Comments
import com.qw.lvd.databinding.CommentDialogBinding
import com.drake.brv.utils.bindingAdapter

class ChildCommentInserter(
    private val dialog: CommentDialog,
    private val binding: CommentDialogBinding
) : Function1<String, Unit> {
    /**
     * Empty text is ignored, so neither hasChanged nor the list is touched.
     */
    override fun invoke(s: String) {
        //传递回来的
        if (s.isNotEmpty()) {
            // comment_time is in seconds, and comment_pid holds the parent comment's id.
            val child = Comments.Comment.CommentChild(
                comment_name = currentUser().nick_name,
                comment_content = s,
                comment_pid = dialog.comment.comment_id,
                comment_time = System.currentTimeMillis() / 1000
            )
            dialog.hasChanged = true
            dialog.items.apply {
                // Take the old replies out of items first, then re-add the grown list, so nothing
                // is duplicated. For example, with replies [a, b], items lose a and b, the child
                // list becomes [c, a, b], and all three are appended at the end of items.
                removeAll(dialog.comment.comment_child_list)
                //新回复放在最前面
                dialog.comment.comment_child_list.add(0, child)
                addAll(dialog.comment.comment_child_list)
            }
            //更新
            binding.recyclerChoice.let {
                // Reassigning models hands the whole updated list to the adapter.
                it.bindingAdapter.models = (dialog.items)
            }
        }
    }
}
