/*
 * An entry of HomeMoreData.morevodList: an id, name and picture, plus defaulted text fields for
 * credits, area, year, tag and class.
 */
package com.qw.lvd.bean

data class Morevod(
    var vod_id: Int = 0,
    var vod_name: String = "",
    var vod_pic: String = "",
    var actor: String = "",
    var director: String = "",
    var area: String = "",
    var year: String = "",
    var tag: String = "",
    var vodClass: String = ""
)
