/*
 * Handles a like tap on a comment row: for comment-layout items with a positive comment id it
 * sends a PUT to the comment endpoint and, once that call returns, toggles the comment's local
 * favorite state; other ids only show a toast.
 */
package app.details

import app.util.toast.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.qw.lvd.R
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import coroutine.CoroutineLauncher.launch

// 点赞
object CommentLikeClickAction : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.item_comment) {
            val comment = holder.getModel<Any?>() as Comments.Comment
            if (comment.comment_id > 0) {
                launch {
                    Put<OkBeans>("/api.php/v1.player/comment") {
                        // The type is read before favoriteAction runs, so it reflects the state at
                        // tap time; for example, an already-favorited comment sends type 1.
                        json("id" to comment.comment_id, "type" to if (comment.favorite) 1 else 0)
                    }.await()
                    comment.favoriteAction()
                }
            } else {
                ToastUtils.showShortToast("暂无法给自己点赞")
            }
        }
    }

}
