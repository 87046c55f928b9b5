/*
 * Dispatches a click on a comment list row by its layout. Head rows are read as Comment and every
 * other row as Comment.CommentChild. A positive comment_id launches the matching annoying request
 * in a coroutine, and an id of zero or less only shows a toast.
 */
package com.qw.lvd.ui.player.dialog

import com.errpbc.bvh.R
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments.Comment
import coroutine.CoroutineLauncher
import app.util.toast.ToastUtils

object CommentItemClickAction : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // The when has an else branch, so each view type other than the head layout goes to the
        // child path.
        when (p1.itemViewType) {
            R.layout.comment_head_item -> {
                val comment = p1.getModel<Comment>()
                if (comment.comment_id > 0)
                    CoroutineLauncher.launch { CommentAnnoyingRequest(comment) }
                else
                    ToastUtils.showShortToast("暂无法给自己差评")
            }
            else -> {
                val comment = p1.getModel<Comment.CommentChild>()
                if (comment.comment_id > 0)
                    CoroutineLauncher.launch { ChildAnnoyingRequest(comment) }
                else
                    ToastUtils.showShortToast("暂无法给自己差评")
            }

        }
    }
}
