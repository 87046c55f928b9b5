/*
 * Applies a checked-state change to the DmColorItem at index and refreshes its bindings; the anim
 * flag is ignored.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem

class DmColorToggleSelect(private val adapter: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(index: Int, select: Boolean, anim: Boolean) {
        (adapter.getModel<DmColorItem>(index)).apply {
            this.select = select
            notifyChange()
        }
    }
}
