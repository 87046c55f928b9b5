package com.qw.lvd.bean

/** A home banner: type 1 a video, 2 an ad slot (ad is its AdLoader), 3 a custom ad (ad is the CustomAd). */
data class Banner(
    var type: Int = 1,
    var ad: Any? = null,
    var vod_name: String = "",
    var vod_id: Int = 0,
    var vod_pic_slide: String = ""
)
