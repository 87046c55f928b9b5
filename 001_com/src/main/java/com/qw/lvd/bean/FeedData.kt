/*
 * Holds an integer code, default 0, with a list of Feedback entries, each five strings defaulting
 * to empty.
 */
package com.qw.lvd.bean

data class FeedData (
    var code: Int=0,
    var feedbacks: List<Feedback> = emptyList()
) {
    data class Feedback(
        var content: String="",
        var hftime: String="",
        var results: String="",
        var time: String="",
        var title: String=""
    )
}
