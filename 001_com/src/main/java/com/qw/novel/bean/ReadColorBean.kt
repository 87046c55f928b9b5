package com.qw.novel.bean

/** A reading theme swatch: background, menu text and selected text colours (colour ints). */
data class ReadColorBean(val bgColor: Int = 0, val menuFontColor: Int = 0, val selColor: Int = 0)
