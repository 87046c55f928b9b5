/*
 * A watch-history record stored by ObjectBox and shown through data binding. The checked and
 * showCheck flags are @Transient, so they stay out of the database, and time formats createTime
 * for display.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.qw.lvd.BR
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A watched video: where playback stopped (videoCurPos, ms) in which episode; createTime in seconds. */
@Entity
data class VideoRecordBean(
    @Id
    var id: Long = 0L,
    var videoId: Int = 0,
    var videoName: String = "",
    var videoContent: String = "",
    var videoCurPos: Long = 0L,
    var videoImg: String = "",
    var seriesPos: Int = 0,
    var seriesName: String = "",
    var sourceName: String = "",
    var createTime: Int = 0
) : BaseObservable() {
    @get:Bindable
    @Transient
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    @get:Bindable
    @Transient
    var showCheck = false
        set(value) {
            // Tells data binding that showCheck changed, so the row shows or hides its check box.
            field = value
            notifyPropertyChanged(BR.showCheck)
        }

    /**
     * Multiplying by 1000L turns the Int into a Long before the product is taken, so it cannot
     * overflow. For example, 1700000000 seconds becomes 1700000000000 ms, which is past the Int
     * range.
     */
    val time: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(createTime * 1000L))
}
