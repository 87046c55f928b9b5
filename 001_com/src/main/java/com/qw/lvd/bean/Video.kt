/*
 * A RankData entry: id, name, picture, blurb, remarks and tag, each with a default.
 */
package com.qw.lvd.bean

data class Video(
    var vod_id: Int = 0,
    var vod_name: String = "",
    var vod_pic: String = "",
    var vod_blurb: String = "",
    var vod_remarks: String = "",
    var tag: String = ""
)
