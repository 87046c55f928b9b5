/*
 * Sets the select flag of the DmCommentData at index to the given checked state and notifies its
 * bindings, ignoring anim.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData

class DmCommentToggleSelect(private val adapter: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(index: Int, select: Boolean, anim: Boolean) {
        (adapter.getModel<DmCommentData>(index)).apply {
            this.select = select
            notifyChange()
        }
    }
}
