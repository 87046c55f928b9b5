/*
 * Pairs a numeric vod_id with a string uid as an immutable value.
 */
package com.qw.lvd.bean

data class DelCollect(
    val vod_id: Int,
    val uid: String
)
