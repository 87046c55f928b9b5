package com.qw.lvd.bean

/** A home row of vertical posters; ad is the row's AdLoader when ads show. */
data class VerticalList(var type_name: String = "", var verticals: List<Vertical> = listOf(), var ad: Any? = null)
