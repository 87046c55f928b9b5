package com.welvivio.vd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.welvivio.vd.BR

/** A danmaku colour ("#RRGGBB") of the palette in dc.json. */
data class DmColorItem(val dm_color: String = "#FFFFFF") : BaseObservable() {
    @get:Bindable
    var select: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
