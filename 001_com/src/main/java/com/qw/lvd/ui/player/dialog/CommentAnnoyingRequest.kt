/*
 * Sends a PUT for one top-level comment, with type 3 when annoying is already set and 2 otherwise.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.net.Put
import com.qw.lvd.bean.Comments
import com.qw.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CommentAnnoyingRequest(comment: Comments.Comment) {
    Put<OkBeans>("/api.php/v1.player/comment") {
        json(
            "id" to comment.comment_id,
            "type" to  if (comment.annoying) 3 else 2
        )

    }.await()
    // Reached only after await returns, so a failed request never gets here.
    comment.annoyingAction()
}
