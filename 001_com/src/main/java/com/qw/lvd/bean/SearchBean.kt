/*
 * Wraps search_data, a list of SearchData items that each carry an id, name, picture, blurb and
 * type name.
 */
package com.qw.lvd.bean

data class SearchBean(var search_data: List<SearchData> = listOf()) {
    data class SearchData(
        var vod_id: Int = 0,
        var vod_name: String = "",
        var vod_pic: String = "",
        var vod_blurb: String = "",
        var type_name: String = ""
    )
}
