/*
 * Groups Live items by name: each LiveVideo has a group name and its lives, and LiveVideo extends
 * BaseObservable.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable

data class LiveBean(var liveVideo: List<LiveVideo> = listOf()) {
    data class LiveVideo(var live_name: String = "", var lives: List<Live> = listOf()) : BaseObservable() {
        data class Live(var vod_id: Int = 0, var vod_name: String = "", var vod_pic: String = "")
    }
}
