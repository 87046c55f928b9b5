package com.qw.lvd.bean

/** JSON body of POST /api.php/v1.player/comment; comment_pid is the comment replied to, 0 for none. */
data class PostComment(
    var vod_id: Int = 0,
    var uid: String = "",
    var name: String = "",
    var content: String = "",
    var comment_pid: Int = 0
)
