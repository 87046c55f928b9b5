package com.welvivio.core.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.welvivio.vd.BR

/** A parse interface in the player's choice list. */
data class Parse(var parse_name: String = "") : BaseObservable() {
    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
}
