/*
 * Handles a click on a comment row to favorite it. When the comment_id is positive and
 * popup.userOf() has a non-empty uid, it sends a PUT and then calls favoriteAction. Otherwise it
 * only calls favoriteAction locally.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.qw.lvd.bean.Comments.Comment
import com.qw.lvd.bean.OkBeans
import coroutine.CoroutineLauncher

class FavoriteClickHandler(private val popup: CommentPopup) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private val fragment = popup

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val it = p1.getModel<Comment>()
        if (it.comment_id > 0 && fragment.userOf().uid.isNotEmpty())
            CoroutineLauncher.launch {
                Put<OkBeans>("/api.php/v1.player/comment") {
                    // The type comes from the current flag before the toggle: 1 when favorite is
                    // set, 0 when it is not.
                    json("id" to it.comment_id, "type" to if (it.favorite) 1 else 0)
                }.await()
                it.favoriteAction()
            }
        else
            it.favoriteAction()
    }
}
