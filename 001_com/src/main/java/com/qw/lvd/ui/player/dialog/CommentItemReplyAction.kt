/*
 * Handles taps on comment rows in the comment dialog by opening a reply dialog for the tapped
 * comment. It passes a ChildCommentInserter, which puts the submitted reply into this dialog's
 * list.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.databinding.CommentDialogBinding
import app.util.toast.ToastUtils

class CommentItemReplyAction(
    private val dialog: CommentDialog,
    private val binding: CommentDialogBinding
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(item: BindingAdapter.BindingViewHolder, position: Int) {
        if (item.itemViewType == R.layout.item_comment) {
            item.getModel<Comments.Comment>().let {
                // An id of zero or below gets a toast, and no reply dialog opens.
                if (it.comment_id <= 0) {
                    ToastUtils.showShortToast("暂无法回复自己的评论")
                    return@let
                }
                //显示评论子回复对话框
                ReplyCommentDialog.Launcher.show(dialog.childFragmentManager, dialog.vodId, it.comment_id, it.comment_name, ChildCommentInserter(dialog, binding))
            }
        }
    }
}
