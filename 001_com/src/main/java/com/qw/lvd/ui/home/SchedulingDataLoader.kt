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
        // The weekday is read straight through the fragment's delegate, passing the first
        // weekdayProperties entry as the property.
        val weekday = fragment.weekdayDelegate.getValue(
            fragment,
            SchedulingChildFragment.weekdayProperties[0]
        )
        val result = scope.Get<TopicDetails>("/api.php/v1.topics/scheduling?weekday=${weekday}") {
            configureRequest(this)
        }.await()
        layout.addData(result.topic_details)
    }
}
