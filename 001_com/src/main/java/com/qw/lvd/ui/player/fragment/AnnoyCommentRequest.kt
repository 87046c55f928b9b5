/*
 * Sends a PUT to the comment endpoint with the comment's id and a type of 1 when favorite is set,
 * else 0. Once the response arrives, it flips the comment's annoying state.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the API request for marking a comment as annoying.
 *
 */
class AnnoyCommentRequest(private val comment: Comments.Comment) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val request = coroutineScope.Put<OkBeans>("/api.php/v1.player/comment") {
            json(
                "id" to comment.comment_id,
                "type" to if (comment.favorite) 1 else 0
            )
        }
        // annoyingAction runs only after await returns, so local state changes after the server
        // answers.
        request.await()
        comment.annoyingAction()
    }
}
