/*
 * Holds a code and a message plus a pic string, each zero or empty by default.
 */
package com.qw.lvd.bean

data class UpdateImg(var code: Int = 0, var msg: String = "", var pic: String = "")
