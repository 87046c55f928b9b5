/*
 * Handles a like tap in the comment list, reading either a top-level comment or a reply from the
 * tapped row.
 */
package com.qw.lvd.ui.player.dialog

import com.errpbc.bvh.R
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import coroutine.CoroutineLauncher
import app.util.toast.ToastUtils
import com.drake.net.utils.scope

object CommentLikeClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The view type equals the layout id of top-level comment rows, and every other type is
        // treated as a reply.
        if (holder.itemViewType == R.layout.comment_head_item) {
            val comment = holder.getModel<Comments.Comment>()
            // An id of zero or below shows a toast instead of sending anything.
            if (comment.comment_id > 0) {
                scope { commentFavoriteSuspend(comment) }
            } else {
                ToastUtils.showShortToast("暂无法给自己点赞")
            }
        } else {
            val child = holder.getModel<Comments.Comment.CommentChild>()
            if (child.comment_id > 0) {
                // Replies go through CoroutineLauncher and CommentFavoriteRequest, while head rows
                // use scope with commentFavoriteSuspend.
                CoroutineLauncher.launch{
                    CommentFavoriteRequest(child)
                }
            } else {
                ToastUtils.showShortToast("暂无法给自己点赞")
            }
        }
    }

}
