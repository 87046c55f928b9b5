/*
 * Fetches the page of child comments given by the layout's index and appends it to the popup's
 * list and to the layout. More pages are allowed while index is below max_page, so index 2 with
 * max_page 3 allows one more.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadChildCommentsCoroutine(
    popup: CommentPopup,
    it: PageRefreshLayout
) {
    val cc = Get<Comments>("/api.php/v1.player/childComments?id=${popup.comment.comment_id}&page=${it.index}")
        .await()
    popup.comments.comment_list.addAll(cc.comment_list)
    it.addData(cc.comment_list) { it.index < cc.max_page }
}
