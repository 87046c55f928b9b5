/*
 * Holds a list of FeedbackData entries whose integer times become relative date text when read.
 */
package com.qw.lvd.bean

import app.permission.DateFormatUtils

data class FeedbackBean(
    val feedback_data: List<FeedbackData> = emptyList()
) {
    data class FeedbackData(
        val content: String="",
        val name: String="",
        val reply: String="",
        val reply_time: Int=0,
        val time: Int=0,
        val user_id: Int=0
    ){
        /**
         * Multiplies by 1000L, so the Int time becomes Long milliseconds, e.g. 90 becomes 90000;
         * this getter runs on every read and stays out of equals.
         */
        val replyTimeStr:String get() =DateFormatUtils.formatRelativeDate(reply_time*1000L)
        val timeStr:String get() =DateFormatUtils.formatRelativeDate(time*1000L)
    }
}
