/*
 * Holds a danmu payload whose danmuku rows are untyped lists, so callers must cast each element.
 */
package com.welvivio.vd.bean

data class ThreeDanMu(
    var code: Int = 0,
    var danmuku: List<List<Any>> = emptyList(),
    var danum: Int = 0,
    var name: String = "",
)
