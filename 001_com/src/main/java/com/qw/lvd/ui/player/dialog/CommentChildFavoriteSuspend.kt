/*
 * Sends a PUT to the player comment endpoint for a child comment, waits for the response, then
 * calls favoriteAction on that comment.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CommentChildFavoriteSuspend(childComment: Comments.Comment.CommentChild) {
    Put<OkBeans>("/api.php/v1.player/comment") {
        // type is read from favorite before favoriteAction runs, so the request carries the state
        // held before that call; a failed request throws at await and skips favoriteAction.
        json("id" to childComment.comment_id, "type" to if (childComment.favorite) 1 else 0)
    }.await()

    childComment.favoriteAction()

}
