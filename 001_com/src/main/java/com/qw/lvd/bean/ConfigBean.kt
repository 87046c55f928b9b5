/*
 * Configuration reply split into six nested groups; each class is Serializable, because Java
 * serialization of ConfigBean also writes every field's object. Every parameter has a default, so
 * Kotlin gives each class a no-argument constructor.
 */
package com.qw.lvd.bean

import java.io.Serializable

/** Reply of /shark/api.php?action=configs. */
data class ConfigBean(
    var persion: Persion = Persion(),
    var config: Config = Config(),
    var adconfig: Adconfig = Adconfig(),
    var tongzhi: Tongzhi = Tongzhi(),
    var customAds: List<CustomAd> = listOf(),
    var playerinfos: List<Playerinfo> = listOf()
) : Serializable {
    /**
     * Only load is Boolean; vip and invNumber stay text, empty by default.
     */
    data class Persion(var vip: String = "", var invNumber: String = "", var load: Boolean = false) : Serializable

    /**
     * Only cacheTime is an Int, defaulting to 0; the other fields are Strings, empty by default,
     * or Booleans, false by default.
     */
    data class Config(
        var sponsor: String = "",
        var hulue: String = "",
        var cacheTime: Int = 0,
        var umkey: String = "",
        var shareUrl: String = "",
        var shareMsg: String = "",
        var showArt: Boolean = false,
        var artContent: String = "",
        var dmTxt: String = "",
        var dmUrl: String = "",
        var dmShow: Boolean = false,
        var comment: String = "",
        var vipTime: String = "",
        var yqNumberYi: String = "",
        var yqNumberEr: String = "",
        var yqNumberSan: String = "",
        var yqNumberSi: String = "",
        var yqTimeYi: String = "",
        var yqTimeEr: String = "",
        var yqTimeSan: String = "",
        var rulecontent: String = "",
        var versionName: String = "",
        var content: String = "",
        var isForce: Boolean = false,
        var isUpdate: Boolean = false,
        var updateUrl: String = "",
        var gxfs: String = ""
    ) : Serializable

    /**
     * Four fields are Ints defaulting to 0 (playerInsert, adRewardCount, adRewardTime,
     * adPlayerReward); the other switches are Booleans, false by default, and the ids and keys are
     * Strings.
     */
    data class Adconfig(
        var adShow: Boolean = false,
        var adSplash: Boolean = false,
        var adDownReward: Boolean = false,
        var adCuiReward: Boolean = false,
        var adClingReward: Boolean = false,
        var playerInsert: Int = 0,
        var adMainInsert: Boolean = false,
        var adHomeNative: Boolean = false,
        var adMineNative: Boolean = false,
        var adSearchNative: Boolean = false,
        var adPlayerNative: Boolean = false,
        var adRewardCount: Int = 0,
        var adRewardTime: Int = 0,
        var adPlayerReward: Int = 0,
        var appid: String = "",
        var appkey: String = "",
        var splashId: String = "",
        var insertId: String = "",
        var nativeId: String = "",
        var rewardId: String = ""
    ) : Serializable

    /**
     * Two show switches, each paired with its text content.
     */
    data class Tongzhi(
        var userShow: Boolean = false,
        var userContent: String = "",
        var searchShow: Boolean = false,
        var searchContent: String = ""
    ) : Serializable

    /**
     * Element of customAds; sort and position are Ints, 0 by default.
     */
    data class CustomAd(
        var name: String = "",
        var cover_image: String = "",
        var jump_url: String = "",
        var sort: Int = 0,
        var position: Int = 0
    ) : Serializable

    /**
     * Element of playerinfos; all six fields are Strings, so parseType and playerType compare as
     * text.
     */
    data class Playerinfo(
        var playername: String = "",
        var playerjiekou: String = "",
        var playerua: String = "",
        var parseType: String = "",
        var matching: String = "",
        var playerType: String = ""
    ) : Serializable
}
