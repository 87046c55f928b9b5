package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Sends the annoying toggle for one comment and flips the local state only after the request
 * returns without throwing.
 */
class AnnoyCommentCoroutine(private val comment: Comments.Comment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        x3.a_2(
            scope.async(
                Dispatchers.IO + SupervisorJob()
            ) {
                AnnoyRequestCoroutine("/api.php/v1.player/comment", null, AnnoyParamsBuilder(comment)).invoke(
                    this
                )
            }
        ).q()

        // Not reached if the request throws, so the local flag is unchanged.
        comment.annoyingAction()
    }
}
