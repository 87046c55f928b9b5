/*
 * Sends the comment's current favorite flag to the comment endpoint on the IO dispatcher, waits
 * for the reply, then calls favoriteAction on the comment.
 */
package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CommentFavoriteCoroutine(private val comment: Comments.Comment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob()
            ) {
                FavoriteRequestCoroutine("/api.php/v1.player/comment", null, FavoriteParamsBuilder(comment)).invoke(
                    this
                )
            }
        ).await()

        // Runs only after await returns, so a failed request throws first and skips this call.
        comment.favoriteAction()
    }
}
