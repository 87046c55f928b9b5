/*
 * Fetches the schedule for the fragment's weekday from /api.php/v1.topics/scheduling and appends
 * its topic_details to the PageRefreshLayout. configureRequest prepares the request, and load
 * suspends until the response arrives.
 */
package com.qw.lvd.ui.home

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.TopicDetails
import kotlinx.coroutines.CoroutineScope
import network.configureRequest

class SchedulingDataLoader(
    private val fragment: SchedulingChildFragment,
    private val layout: PageRefreshLayout,
) {

    suspend fun load(scope: CoroutineScope) {
        val weekday = fragment.weekday
        val result = scope.Get<TopicDetails>("/api.php/v1.topics/scheduling?weekday=${weekday}") {
            configureRequest(this)
        }.await()
        layout.addData(result.topic_details)
    }
}
