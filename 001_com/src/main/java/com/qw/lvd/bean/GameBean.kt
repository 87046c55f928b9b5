/*
 * Groups four strings, img, title, url and tag, each defaulting to empty.
 */
package com.qw.lvd.bean

data class GameBean (
    var img: String="",
    var title: String="",
    var url: String="",
    var tag: String=""
)
