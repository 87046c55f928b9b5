/*
 * Holds a numeric code and a message string, zero and empty by default.
 */
package com.qw.lvd.bean

data class MsgData(var code: Int = 0, var msg: String = "")
