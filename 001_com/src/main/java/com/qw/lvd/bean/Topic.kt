package com.qw.lvd.bean

import java.io.Serializable

/** A topic; passed to the topic details screen as the "topic" extra. */
data class Topic(
    var topic_name: String = "",
    var topic_blurb: String = "",
    var topic_pic_slide: String = "",
    var topic_rel_vod: String = "",
    var count: Int = 0,
    var url: String = ""
) : Serializable
