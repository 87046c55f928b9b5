/*
 * Wraps commend_data, a list of entries that each carry only a name.
 */
package com.qw.lvd.bean

data class SearchHotBean(var commend_data: List<CommendData> = listOf()) {
    data class CommendData(var vod_name: String = "")
}
