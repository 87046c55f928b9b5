/*
 * Pairs a tag string with a url string, both defaulting to empty.
 */
package com.qw.lvd.bean

data class GameTagBean (
    var tag: String="",
    var url: String=""
)
