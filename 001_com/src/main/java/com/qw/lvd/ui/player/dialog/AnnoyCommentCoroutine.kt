package com.qw.lvd.ui.player.dialog

import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the annoying toggle for one comment and flips the local state only after the request
 * returns without throwing.
 */
class AnnoyCommentCoroutine(private val comment: Comments.Comment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        x3.a_2(
            ee.m.a(
                scope,
                zd.n0.c + gc.a_2.a()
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
