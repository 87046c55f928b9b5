package com.welvivio.vd.bean

/** Reply of usergetdmlist: the danmaku of one episode. */
data class DanMuData(var content: MutableList<Content> = mutableListOf()) {
    /** dmtime is the position in seconds; type 1 scrolls, 4 bottom, 5 top; color a decimal RGB. */
    data class Content(
        var color: String = "",
        var content: String? = "",
        var dmtime: String = "",
        var type: String = "",
        var name: String = "",
        var time: String = ""
    ) {
        /** The "p" attribute of a Bilibili-style danmaku XML entry: position, type, colour. */
        val p: String? get() = "$dmtime,$type,$color"
    }
}
