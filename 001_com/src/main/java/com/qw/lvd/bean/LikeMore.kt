/*
 * Holds a single mid_name string, which is empty by default.
 */
package com.qw.lvd.bean

data class LikeMore(var mid_name: String = "")
