/*
 * Loads the scheduled topics for the fragment's weekday and appends them to a PageRefreshLayout.
 */
package com.qw.lvd.ui.home

import api.applyDefaults
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.qw.lvd.bean.TopicDetails
import kotlinx.coroutines.CoroutineScope

class LoadSchedulingTopics(private val fragment: SchedulingChildFragment, private val layout: PageRefreshLayout) {
    /**
     * This is a CoroutineScope extension because Net's Get starts its request in the receiver
     * scope, and await suspends until the response is parsed as TopicDetails.
     */
    suspend operator fun CoroutineScope.invoke() {
        val weekday = fragment.weekdayDelegate.getValue(fragment, SchedulingChildFragment.weekdayProperties[0]) as String
        val topicsData = Get<TopicDetails>("/api.php/v1.topics/scheduling?weekday=$weekday") {
            applyDefaults()
        }.await()
        layout.addData(topicsData.topic_details)
    }
}
