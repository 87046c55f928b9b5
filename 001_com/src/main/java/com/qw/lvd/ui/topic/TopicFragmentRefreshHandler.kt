/*
 * On each refresh it fetches topics with type_id 2, logs the first topic's topic_pic_slide if any
 * exist, and appends the list.
 */
package com.qw.lvd.ui.topic

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scope
import com.qw.lvd.bean.TopicBean
import logging.Logger3

object TopicFragmentRefreshHandler : (PageRefreshLayout) -> Unit {
    override fun invoke(layout: PageRefreshLayout) {
        layout.scope {
            val data = Get<TopicBean>("/api.php/v1.topics/topics?type_id=2", null, TopicListRequestConfig).await()
            data.topics.firstOrNull()?.let { Logger3.log(it.topic_pic_slide) }
            // The trailing lambda reports whether more pages exist; returning false stops
            // load-more after this batch.
            layout.addData(data.topics) { false }
        }
    }
}
