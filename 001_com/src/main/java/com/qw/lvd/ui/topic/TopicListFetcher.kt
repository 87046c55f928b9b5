/*
 * Requests the topic list for type_id 2, suspends for the TopicBean reply, then appends its topics
 * to the refresh layout.
 */
package com.qw.lvd.ui.topic

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.TopicBean
import kotlinx.coroutines.CoroutineScope
import logging.logMessage
import network.configureRequest

internal suspend fun CoroutineScope.loadTopicData(refreshLayout: PageRefreshLayout) {

    val url="/api.php/v1.topics/topics?type_id=2"


    val result = Get<TopicBean>(url) {
        configureRequest(this)
    }.await()
    result.run {
        // Logs only the first topic's slide picture; an empty list skips the log.
        topics.firstOrNull()?.let { logMessage(it.topic_pic_slide) }
        refreshLayout.addData(topics)

    }




}
