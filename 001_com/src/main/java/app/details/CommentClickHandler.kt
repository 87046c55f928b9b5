/*
 * Sends a dislike toggle for a comment row to the server, then changes the comment locally with
 * annoyingAction once the PUT has completed.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.errpbc.bvh.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import com.drake.tooltip.toast
import com.drake.net.utils.scope

object CommentClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(b: BindingAdapter.BindingViewHolder, p: Int) {
        if (b.itemViewType == R.layout.details_comment_item) {
            val item = b.getModel<Any?>() as Comments.Comment
            // Comments with a comment_id of zero or below send nothing and only show a toast
            // saying the user cannot dislike their own comment.
            val endsWith = item.comment_id>0
            if (!endsWith) {
                toast("暂无法给自己差评")
            } else {
                scope {
                    // The type is 3 when the comment is already marked annoying and 2 otherwise;
                    // if await throws, annoyingAction is skipped.
                    Put<OkBeans>("/api.php/v1.player/comment") {
                        json(
                            "id" to item.comment_id,
                            "type" to if (item.annoying) 3 else 2
                        )
                    }.await()
                    item.annoyingAction()
                }

            }
        }
    }
}
