/*
 * Models playback state: a list of sources, each holding its episode URLs, plus the chosen source
 * and episode names and positions. Setting sourcePos or a source's seriesPos rewrites the
 * selection flag of every item in the matching list, so at most one item is flagged at a time. The
 * flags are bindable, so each change is pushed to data binding through notifyPropertyChanged.
 */
package com.welvivio.vd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class PlayBean(
    val sourceList: List<SourceBean> = ArrayList(),
    var sourceBean: SourceBean = SourceBean(),
    var sourceName: String = "",
    var seriesName: String = "",
    var seriesPos: Int = 0,
    var vod_type: Int = 0,
    var isShortVideo: Boolean = false
) {
    /**
     * Only assignments run this setter; the initial 0 is stored straight into the field, so no
     * source is flagged until sourcePos is first set. A value outside 0 until sourceList.size
     * clears every flag, e.g. 5 with three sources leaves none selected.
     */
    var sourcePos: Int = 0
        set(value) {
            field = value
            val iterator = sourceList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                next.selectSource = (index == value)
                index++
            }
        }

    data class SourceBean(
        var sourceName: String = "",
        var sourceFrom: String = "",
        var sourceIndex: Int = 0,
        var seriesUrls: List<UrlBean> = ArrayList()
    ) : BaseObservable() {
        // The numbers passed to notifyPropertyChanged are the generated binding ids
        @Bindable
        var checkSource = false
            set(value) {
                // The change is announced on every assignment, even when the new value equals the
                // old one.
                field = value
                notifyPropertyChanged(6)
            }

        @Bindable
        var selectSource = false
            set(value) {
                field = value
                notifyPropertyChanged(47)
            }

        /**
         * Same single-selection rule as sourcePos, applied to this source's episodes; e.g. 1 flags
         * only the second UrlBean, and the initial 0 flags none.
         */
        var seriesPos: Int = 0
            set(value) {
                field = value
                val iterator = seriesUrls.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.selectSeries = (index == value)
                    index++
                }
            }

        /**
         * E.g. sourceName "A" with three entries in seriesUrls gives "A · 共3集".
         */
        fun getSourceTitle(): String {
            return "${sourceName} · 共${seriesUrls.size}集"
        }

        data class UrlBean(
            var seriesUrl: String = "",
            var seriesName: String = "",
            var seriesTitle: String = ""
        ) : BaseObservable() {
            @Bindable
            var selectSeries = false
                set(value) {
                    field = value
                    notifyPropertyChanged(46)
                }

            @Bindable
            var downImgId = -1
                set(value) {
                    field = value
                    notifyPropertyChanged(23)
                }
        }
    }

}
