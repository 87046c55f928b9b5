package com.qw.lvd.bean

/** JSON body of /api.php/v1.classify/content. */
data class PostClassifyContent(
    var type_id: Int = 0,
    var type: String = "",
    var area: String = "",
    var lang: String = "",
    var year: String = "",
    var rank: String = ""
)
