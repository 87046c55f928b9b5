/*
 * Sends a PUT for one reply comment, with type 1 when favorite is already set and 0 otherwise.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CommentFavoriteRequest(child: Comments.Comment.CommentChild) {
    Put<OkBeans>("/api.php/v1.player/comment") {
        json(
            "id" to child.comment_id,
            "type" to  if (child.favorite) 1 else 0
        )

    }.await()
    // Called only once await returns, so a failed request skips it.
    child.favoriteAction()
}
