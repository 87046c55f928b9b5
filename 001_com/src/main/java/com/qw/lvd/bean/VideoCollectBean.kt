/*
 * Holds a page of collected items together with the total count. Each Collect is observable, so
 * setting its checked or showCheck flag refreshes the views bound to it.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.qw.lvd.BR

/** Reply of /api.php/v1.user/collectList; ulog_rid is the collected vod id. */
data class VideoCollectBean(var collectList: List<Collect> = listOf(), var total: Int = 0) {
    data class Collect(
        var ulog_rid: Int = 0,
        var vod_name: String = "",
        var vod_pic: String = "",
        var content: String = "",
        var time: String = ""
    ) : BaseObservable() {
        @get:Bindable
        var checked: Boolean = false
            set(value) {
                field = value
                // Tells data binding that checked changed, so bound views redraw the check state.
                notifyPropertyChanged(BR.checked)
            }

        @get:Bindable
        var showCheck: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.showCheck)
            }
    }
}
