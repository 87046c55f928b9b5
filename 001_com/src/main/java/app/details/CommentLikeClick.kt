/*
 * Handles clicks on comment items only: other view types do nothing, and a comment item either
 * starts the favorite request or shows a toast.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Comments
import com.errpbc.bvh.R
import com.drake.tooltip.toast
import com.drake.net.utils.scope

class CommentLikeClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	val holder = p1
        when (holder.itemViewType) {
            R.layout.details_comment_item -> {
                val comment = holder.getModel<Any?>() as Comments.Comment
                // A comment_id of zero or below takes the toast branch, so no request is sent.
                if (comment.comment_id > 0)
                    scope { CommentFavoriteCoroutine(comment).run(this) }
                else
                    toast("暂无法给自己点赞")
            }
            else -> {
            }
        }
        
    }


}
