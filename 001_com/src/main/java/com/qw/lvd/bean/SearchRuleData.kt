/*
 * Stores one search-rule book and its reading progress as an ObjectBox entity. Transient fields
 * hold the loaded chapters and list-selection state, which data binding observes through
 * BaseObservable.
 */
package com.qw.lvd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.qw.lvd.BR
import app.ui.click.CipherUtils
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

@Entity
data class SearchRuleData(
    @Id
    var id: Long = 0L,
    var title: String = "",
    var img: String = "",
    var author: String = "未知",
    var intro: String = "暂无简介",
    var detailsUrl: String = "",
    var sourceName: String = "",
    var chapterPos: Int = 0,//阅读到了第几话
    var isLocal: Boolean = false,
    var pagePos: Int = 0,//第几页
    var time: Long = 0L,
    var type: Int = 0,
    @Transient
    var chapters: List<SearchRuleChapterData> = ArrayList()
) : BaseObservable(), LiveEvent {
    @Bindable
    @Transient
    var checked = false
        set(value) {
            field = value
            // Notifying BR.checked makes bound layouts redraw after each assignment.
            notifyPropertyChanged(BR.checked)
        }

    @Bindable
    @Transient
    var showCheck = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCheck)
        }

    /**
     * Not stored; it is recomputed from detailsUrl on every read, so it changes whenever the URL
     * does.
     */
    @Transient
    var bookId: String = ""
        get() = CipherUtils.md5(detailsUrl)
}
