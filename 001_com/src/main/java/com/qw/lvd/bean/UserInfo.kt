package com.qw.lvd.bean

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The signed-in user as stored locally; vip is the VIP end time in seconds or a lifetime marker. */
data class UserInfo(
    var account: String = "",
    var name: String = "",
    var userName: String = "",
    var img: String = "",
    var token: String = "",
    var vip: String = "",
    var personCode: String = "",
    var invNumber: String = "",
    var uid: String = ""
) : Serializable {
    val vipTime: String
        get() = when {
            vip == "999999999" || vip == "888888888" -> "永久"
            (vip.toLongOrNull() ?: 0L) <= 0L -> ""
            else -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(vip.toLong() * 1000))
        }
}
