/*
 * Wraps a list of Topic entries, which is empty by default.
 */
package com.qw.lvd.bean

data class TopicBean(var topics: List<Topic> = listOf())
