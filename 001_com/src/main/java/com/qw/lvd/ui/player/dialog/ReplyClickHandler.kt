/*
 * Handles a reply click in the comment dialog. For a head row with a positive comment_id it opens
 * the reply dialog. Any non-empty text sent back becomes a new CommentChild, which is placed first
 * in the current comment's child list and shown at once.
 */
package com.qw.lvd.ui.player.dialog

import com.errpbc.bvh.R
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.bean.Comments.Comment
import com.qw.lvd.databinding.CommentDialogBinding
import app.download.currentUser
import app.util.toast.ToastUtils

class ReplyClickHandler(fragment: CommentDialog, binding: CommentDialogBinding) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private val dialog = fragment
    private val binding = binding

    override fun invoke(it: BindingAdapter.BindingViewHolder, position0: Int) {
        // Only head rows respond to this handler; clicks on other row types fall through and do
        // nothing.
        when (it.itemViewType) {
            R.layout.comment_head_item -> {
                val m = it.getModel<Comment>()

                if (m.comment_id > 0) {
                    ReplyCommentDialog.Launcher.show(
                        dialog.childFragmentManager, dialog.vodId, m.comment_id, m.comment_name
                    ) { content ->
                        if (content.isNotEmpty()) {
                            // The timestamp is whole seconds, so 12345 ms becomes 12.
                            val r = Comment.CommentChild(
                                content,
                                0,
                                currentUser().nick_name,
                                dialog.comment.comment_id,
                                System.currentTimeMillis() / 1000
                            )
                            dialog.hasChanged = true
                            // The old children are removed before the list is re-added, which
                            // keeps them from being duplicated. The refreshed children then go to
                            // the end of items with the new reply first.
                            dialog.items.removeAll(dialog.comment.comment_child_list)
                            dialog.comment.comment_child_list.add(0, r)
                            dialog.items.addAll(dialog.comment.comment_child_list)
                            // Assigning models again makes the adapter show the updated items.
                            binding.recyclerChoice.bindingAdapter.models = dialog.items
                        }
                    }
                } else
                    ToastUtils.showShortToast("暂无法回复自己的评论")
            }
        }
    }


}
