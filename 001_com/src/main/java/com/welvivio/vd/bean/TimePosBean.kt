/*
 * Holds playback position for data binding: each setter stores its value and then notifies the
 * matching BR id, so bound views refresh on every assignment.
 */
package com.welvivio.vd.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.welvivio.vd.BR

class TimePosBean : BaseObservable() {
    /**
     * Holds ready-made elapsed/total text in h:mm:ss form, and the setter does no formatting.
     */
    @get:Bindable
    var timePos: String = "0:00:00/0:00:00"
        set(timePos) {
            field = timePos
            notifyPropertyChanged(BR.timePos)
        }

    @get:Bindable
    var curTime: Int = 0
        set(curTime) {
            field = curTime
            notifyPropertyChanged(BR.curTime)
        }

    @get:Bindable
    var duration: Int = 100
        set(duration) {
            field = duration
            notifyPropertyChanged(BR.duration)
        }


}
