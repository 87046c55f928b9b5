/*
 * Pairs an integer vod_id with a string uid as one immutable value.
 */
package com.qw.lvd.bean

data class DelRecord(val vod_id:Int,val uid:String)
