package com.qw.lvd.ui.player.fragment

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Comments
import kotlinx.coroutines.CoroutineScope
import app.danmu.PlaySettings

/**
 * Loads the page given by refreshLayout.index, which starts at 1, and appends it to the list.
 */
suspend fun CoroutineScope.commentPageLoader(
    fragment: CommentFragment,
    refreshLayout: PageRefreshLayout
) {
    val url = "/api.php/v1.player/comments?vod_id=${fragment.vodId}&page=${refreshLayout.index}"
    val comment = Get<Comments>(url).await()
    val comments = ArrayList<Any>()
    // The first page starts with the configured text and publishes the total count
    if (refreshLayout.index == 1) {
        if (PlaySettings.comment.isNotEmpty()) {
            comments.add(PlaySettings.comment)
        }
        fragment.comments.comment_count = comment.comment_count
        fragment.playModel.commentsLiveDataLazy.value.postValue(comment)
    }
    // Every page is also kept in the fragment's own comment list; a refresh starts it again.
    if (refreshLayout.index == 1) fragment.comments.comment_list.clear()
    fragment.comments.comment_list.addAll(comment.comment_list)
    comments.addAll(comment.comment_list)
    refreshLayout.addData(comments, hasMore = HasMorePagePredicate(refreshLayout, comment))
}
