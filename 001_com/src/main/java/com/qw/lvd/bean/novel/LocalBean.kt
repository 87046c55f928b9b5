package com.qw.lvd.bean.novel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.errpbc.bvh.R
import com.qw.lvd.App
import com.qw.lvd.BR

/**
 * One tab of the local-book screen: its files, and the texts and states of the select-all (ctrl)
 * and add (count) buttons, which follow the files' checks whenever list is set.
 */
class LocalBean : BaseObservable() {
    var list: List<FileTxtBean> = listOf()
        set(value) {
            field = value
            val selectable = value.filter { it.mFile?.isFile == true && !it.isLocal }
            val checked = selectable.count { it.fileCheck }
            count = "加入书架($checked)"
            countEnabled = checked > 0
            ctrl = App.instance.getString(if (checked > 0 && checked == selectable.size) R.string.video_sel_cancel else R.string.video_sel_all)
            ctrlEnabled = selectable.isNotEmpty()
        }

    @get:Bindable
    var count: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    @get:Bindable
    var countEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.countEnabled)
        }

    @get:Bindable
    var ctrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ctrl)
        }

    @get:Bindable
    var ctrlEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.ctrlEnabled)
        }
}
