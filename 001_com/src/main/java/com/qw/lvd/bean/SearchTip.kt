/*
 * One search suggestion entry, carrying a video name and its actors.
 */
package com.qw.lvd.bean

data class SearchTip(
    val vod_actor: String = "",
    val vod_name: String = ""
)
