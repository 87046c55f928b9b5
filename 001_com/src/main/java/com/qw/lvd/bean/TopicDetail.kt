/*
 * One entry of TopicDetails: id, name, picture and remarks, each zero or empty by default.
 */
package com.qw.lvd.bean

data class TopicDetail(var vod_id: Int = 0, var vod_name: String = "", var vod_pic: String = "", var vod_remarks: String = "")
