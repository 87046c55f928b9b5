/*
 * The head item of a VerLand row: id, name, slide picture and remarks.
 */
package com.qw.lvd.bean

data class HeadLand(var vod_id: Int = 0, var vod_name: String = "", var vod_pic_slide: String = "", var vod_remarks: String = "")
