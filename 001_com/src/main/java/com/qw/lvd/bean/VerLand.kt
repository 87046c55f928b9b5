package com.qw.lvd.bean

/** A home row: a head item, then its vertical_lands; ad is the row's AdLoader when ads show. */
data class VerLand(
    var type_name: String = "",
    var icon: String = "",
    var is_head: Boolean = false,
    var head_land: HeadLand? = null,
    var vertical_lands: List<VerticalLand> = listOf(),
    var ad: Any? = null
)
