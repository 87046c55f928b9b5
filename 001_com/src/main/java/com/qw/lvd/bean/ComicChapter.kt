package com.qw.lvd.bean

/**
 * 章节
 */
data class ComicChapter(
    var title: String = "",
    var chapterPos: Int = 0, //章节位置
    var pagePos: Int = 0, //图片位置
    var size: Int = 0,
    var img: String = ""
)
