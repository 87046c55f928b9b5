/*
 * Sends a PUT to the comment endpoint with the comment's id and a type of 1 when favorite is
 * currently set, else 0. It then logs the response and flips the comment's local favorite state.
 */
package com.qw.lvd.ui.player.fragment

import logging.Logger3
import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the API request for liking/disliking a comment.
 *
 */
class CommentFavoriteRequest(private val comment: Comments.Comment) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val request = coroutineScope.Put<OkBeans>("/api.php/v1.player/comment") {
            json(
                "id" to comment.comment_id,
                "type" to if (comment.favorite) 1 else 0
            )
        }
        // favoriteAction runs after the response, so the type sent reflects the state before the
        // toggle: favorite true sends 1 and then becomes false.
        request.await().also {
            Logger3.log(it)
            comment.favoriteAction()
        }
    }
}
