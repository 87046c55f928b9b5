/*
 * Fetches one page of replies for the popup's comment, adds them to the popup's stored list and
 * hands them to the page layout with a more-pages check.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.PageRefreshLayout
import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadChildCommentsCoroutine(private val popup: CommentPopup, private val page: PageRefreshLayout) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // The page number is read from the layout, so comment id 5 on page 1 gives a query of
        // id=5&page=1.
        val url = "/api.php/v1.player/childComments?id=${popup.comment.comment_id}&page=${page.index}"

        val comments =
            NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                ) {
                    ChildCommentsRequestCoroutine(url, null, null).invoke(this)
                }
            ).await() as Comments

        // Appends to the popup's own list before the adapter gets the same items.
        popup.comments.comment_list.addAll(comments.comment_list)


        // The predicate keeps this reply's max_page.
        page.addData(comments.comment_list, hasMore = HasMorePagesPredicate(page, comments))
    }
}
