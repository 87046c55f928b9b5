/*
 * Has the same shape as MsgData: a numeric code and a message string.
 */
package com.qw.lvd.bean

data class OkBeans(var code: Int = 0, var msg: String = "")
