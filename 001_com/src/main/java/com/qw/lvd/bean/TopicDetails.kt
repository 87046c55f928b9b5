/*
 * Wraps topic_details, a list of TopicDetail entries, which is empty by default.
 */
package com.qw.lvd.bean

data class TopicDetails(var topic_details: List<TopicDetail> = listOf())
