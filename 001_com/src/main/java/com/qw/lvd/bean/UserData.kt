/*
 * Holds one user response: a status code and message, profile fields, token, uid and vip, plus
 * lists of collected videos and watch records, with img joining AppConfig.apiPath and headImg.
 */
package com.qw.lvd.bean

import app.config.AppConfig

/**
 * Every field defaults to zero, an empty string or an empty list, so UserData() needs no
 * arguments.
 */
data class UserData(
        var code: Int = 0,
        var msg: String = "",
        var collets: List<Collect> = listOf(),
        var headImg: String = "",
        var nickName: String = "",
        var userName: String = "",
        var invNumber: String = "",
        var personCode: String = "",
        var records: List<Record> = listOf(),
        var token: String = "",
        var uid: String = "",
        var vip: String = "") {
    /** Full address of the head image, built from the configured base path. */
    val img: String
        get() = AppConfig.apiPath + "/" + headImg

    /**
     * One collected video: id, image, name and content text.
     */
    data class Collect(
            var videoId: Int = 0,
            var videoImg: String = "",
            var videoName: String = "",
            var content:String = ""
    )


    /**
     * One watch record: videoCurPos is a Long while seriesPos is an Int.
     */
    data class Record(
            var seriesName: String = "",
            var seriesPos: Int = 0,
            var videoCurPos: Long = 0,
            var videoId: Int = 0,
            var videoImg: String = "",
            var videoName: String = ""
    )
}
