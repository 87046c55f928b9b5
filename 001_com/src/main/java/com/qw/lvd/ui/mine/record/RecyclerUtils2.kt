package com.qw.lvd.ui.mine.record

import androidx.recyclerview.widget.RecyclerView
import app.record.RecordRefreshListener
import com.drake.brv.utils.bindingAdapter

/** Hooks the record list's check and edit-mode handlers onto the list's adapter. */
object RecyclerUtils2 {
    fun setLoadListenerDRB(rv: RecyclerView, listener: RecordRefreshListener) {
        val adapter = rv.bindingAdapter
        adapter.onChecked { position, checked, allChecked -> listener.onChecked(adapter, position, checked, allChecked) }
        adapter.onToggle { position, toggleMode, end -> listener.onToggle(adapter, position, toggleMode, end) }
    }
}
