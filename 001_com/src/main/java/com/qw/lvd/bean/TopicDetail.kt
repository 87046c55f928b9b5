package com.qw.lvd.bean

import com.drake.net.Get
import kotlinx.coroutines.coroutineScope

data class TopicDetail(var vod_id: Int = 0, var vod_name: String = "", var vod_pic: String = "", var vod_remarks: String = "") {
    companion object {
        /** The schedule of one weekday ("周一" … "周日"). */
        suspend fun getList(weekday: String): List<TopicDetail> = coroutineScope {
            Get<TopicDetails>("/api.php/v1.topics/scheduling?weekday=$weekday").await().topic_details
        }
    }
}
