/*
 * Detail page model: Detail is a BaseObservable so bound views follow sourceName, while the other
 * nested classes are plain data holders.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.qw.lvd.BR
import com.welvivio.vd.bean.PlayBean

/** Reply of /api.php/v1.player/details. playBean is filled locally from detail.play_url_list. */
data class DetailsBean(
    var live: Boolean = false,
    var detail: Detail = Detail(),
    var likes: Likes = Likes(),
    var playBean: PlayBean = PlayBean()
) {
    data class Detail(
        var vod_id: Int = 0,
        var vod_name: String = "",
        var vod_pic: String = "",
        var vod_content: String = "",
        var vod_type: String = "",
        var type_id: Int = 0,
        var isShort: Boolean = false,
        var actor: String = "",
        var director: String = "",
        var area: String = "",
        var year: String = "",
        var classTag: String = "",
        var play_url_list: List<PlayUrl> = listOf()
    ) : BaseObservable() {
        /** Name of the source being played, shown by the title item. */
        @get:Bindable
        var sourceName: String = ""
            set(value) {
                // The field is set before the notification, since the binding reads the getter
                // when notified.
                field = value
                notifyPropertyChanged(BR.sourceName)
            }

        /**
         * Declared in the body, not the constructor, like sourceName, so equals, hashCode,
         * toString and copy ignore both, and copy resets them; it is also not Bindable, so a
         * change refreshes nothing by itself.
         */
        var commentCount: Int = 0

        data class PlayUrl(var show: String = "", var from: String = "", var urls: List<Url> = listOf()) {
            /**
             * Both fields are nullable, so they can hold null even though they default to empty
             * text.
             */
            data class Url(var name: String? = "", var url: String? = "")
        }
    }

    /** "Guess you like" block; ad is the feed ad shown with it. */
    data class Likes(var like_name: String = "", var like_video: List<LikeVideo> = listOf(), var ad: Any? = null) {
        data class LikeVideo(var vod_id: Int = 0, var vod_name: String = "", var vod_pic: String = "", var vod_remarks: String = "")
    }

    data class Hots(var hot_name: String = "") {
        /**
         * Same fields as LikeVideo plus vod_hits.
         */
        data class HotVideo(
            var vod_id: Int = 0,
            var vod_name: String = "",
            var vod_pic: String = "",
            var vod_remarks: String = "",
            var vod_hits: Int = 0
        )
    }
}
