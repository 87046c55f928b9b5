package com.welvivio.vd.bean

/** An ad row in a list; ad is its AdLoader. */
data class AdBean(var type: Int = 0, var ad: Any? = null)
