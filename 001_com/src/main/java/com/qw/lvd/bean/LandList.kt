package com.qw.lvd.bean

/** A home row of landscape items; ad is the row's AdLoader when ads show. */
data class LandList(var icon: String = "", var lands: List<Land> = listOf(), var ad: Any? = null)
