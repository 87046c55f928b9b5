/*
 * Carries one danmu to send; color, size (as text) and type default to DanmuSettings values read
 * at each construction.
 */
package com.welvivio.vd.bean

import app.danmu.DanmuSettings

data class SendDanmuBean (
    var color: String = DanmuSettings.color,
    var name: String = "",
    var id: Int = 0,
    var pos: Int = 0,
    var size: String = DanmuSettings.size.toString(),
    var text: String = "",
    var time: Double = 0.0,
    var type: String = DanmuSettings.type
)
