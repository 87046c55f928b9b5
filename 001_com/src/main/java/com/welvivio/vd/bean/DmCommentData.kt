package com.welvivio.vd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.welvivio.vd.BR

/** A danmaku size or position choice: its icon, and the danmaku type it stands for. */
data class DmCommentData(val drawableId: Int = 0, val type: String = "") : BaseObservable() {
    @get:Bindable
    var select: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
