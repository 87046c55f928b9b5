package com.qw.lvd.bean

/**
 * Every field has a default of false, zero or empty, so a config missing fields still constructs.
 * adPlayerReward and the counts are Int, not on/off switches.
 */
data class AdConfig(
    var code: Int = 0,
    var adClingReward: Boolean = false,
    var adDownReward: Boolean = false,            // 广告 视频下载解锁 开关
    var adPlayerReward: Int = 0,
    var adHomeNative: Boolean = false,            // 广告 首页原生广告 开关
    var adMineNative: Boolean = false,            // 广告 我的 原生广告 开关
    var adSearchNative: Boolean = false,            // 广告 搜索 原生广告 开关
    var adMainInsert: Boolean = false,            // 广告 主页 插屏广告 开关
    var adPlayerInsert: Boolean = false,            // 广告 播放器 插屏广告 开关
    var adPlayerNative: Boolean = false,             // 广告 播放器 原生广告 开关
    var adRewardCount: Int = 0,
    var adRewardTime: Int = 0,
    var adShow: Boolean = false,
    var adSplash: Boolean = false,               // 广告 开屏广告  开关
    var appid: String = "",
    var appkey: String = "",
    var insertId: String = "",           // 插屏广告位id
    var rewardId: String = "",           // 激励广告位id
    var splashId: String = "",           // 开屏广告位id
    var nativeId: String = ""         // 原生广告位id
)
