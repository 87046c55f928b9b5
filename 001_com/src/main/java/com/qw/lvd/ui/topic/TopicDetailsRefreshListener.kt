/*
 * On each refresh it requests details for the topic, passing topic_rel_vod as type_ids, and
 * appends the returned topic_details to the layout.
 */
package com.qw.lvd.ui.topic

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scope
import com.qw.lvd.bean.Topic
import com.qw.lvd.bean.TopicDetails

class TopicDetailsRefreshListener(private val topic: Topic) :
    (PageRefreshLayout) -> Unit {
    override fun invoke(layout: PageRefreshLayout) {
        layout.scope {
            val url = "/api.php/v1.topics/topicDetails?type_ids=${topic.topic_rel_vod}"
            val data = Get<TopicDetails>(url, null, TopicDetailsRequestConfig).await()
            val topicList = data.topic_details
            layout.addData(topicList)
        }
    }
}
