/*
 * Posts a request for the current user's feedback messages, waits for the reply and appends the
 * returned entries to the paging layout. load suspends, so it must run inside a coroutine.
 */
package com.qw.lvd.ui.mine.feedback

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.qw.lvd.bean.FeedData
import com.qw.lvd.bean.UserInfo
import download.applyCacheTags
import kotlinx.coroutines.CoroutineScope

/**
 * 意见反馈列表加载。
 * 请求反馈列表并添加到分页布局。
 */
class FeedListLoader( private val activity: FeedListActivity,
    private val layout: PageRefreshLayout) {

    suspend fun load(scope: CoroutineScope) {
        val feeds = scope.Post<FeedData>("/shark/api.php?action=cxmessage") {
            param("username", (activity.feedRepository.value as UserInfo).account)
            param("token", (activity.feedRepository.value as UserInfo).token)
            // The cache tag joins the endpoint, account and token with hyphens. Each call re-reads
            // and re-casts the repository value to UserInfo.
            applyCacheTags("/shark/api.php?action=cxmessage-" + (activity.feedRepository.value as UserInfo).account + "-" + (activity.feedRepository.value as UserInfo).token)
        }.await()

        layout.addData(feeds.feedbacks)
    }
}
