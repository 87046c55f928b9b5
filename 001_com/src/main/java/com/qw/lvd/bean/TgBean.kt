/*
 * Reply holding a status code, a message and a VIP time value.
 */
package com.qw.lvd.bean

data class TgBean(var code: Int = 0, var msg: String = "", var vipTime: Long = 0L)
