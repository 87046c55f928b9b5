/*
 * Fetches one topic's details with a GET request, suspends until the TopicDetails reply arrives,
 * then appends its topic_details to the refresh layout.
 */
package com.qw.lvd.ui.topic

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.Topic
import com.qw.lvd.bean.TopicDetails
import kotlinx.coroutines.CoroutineScope
import network.configureRequest

internal suspend fun CoroutineScope.loadTopicDetailsData(topic: Topic, refreshLayout: PageRefreshLayout) {


    // topic_rel_vod goes into the type_ids query value as it is, without encoding.
    val url = "/api.php/v1.topics/topicDetails?type_ids=${topic.topic_rel_vod}"

    val result = Get<TopicDetails>(url) {
        configureRequest(this)
    }.await()
    result.run {
        refreshLayout.addData(topic_details)

    }




}
