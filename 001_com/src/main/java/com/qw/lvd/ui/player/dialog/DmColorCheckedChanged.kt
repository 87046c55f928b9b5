/*
 * Mirrors adapter check changes onto DmColorItem models by copying the checked flag into select.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem

class DmColorCheckedChanged(private val adapter: BindingAdapter) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<Any?>(position).let {
            it as DmColorItem
        }.let {
            it.select = checked
            // Notifies observers so bound views show the new selection state.
            it.notifyChange()
        }
    }
}
