/*
 * Describes a sniffed URL with its request headers and an M3u8 flag, and can be posted as a
 * LiveEvent on LiveEventBus.
 */
package com.welvivio.vd.bean

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.util.HashMap

data class SniffBean(
    var headers: HashMap<String, String> = hashMapOf(),
    var isM3u8: Boolean = false,
    var url: String = "", var type: String = "0"
) : LiveEvent
