/*
 * Copies a checked-state change onto the DmCommentData at index and calls notifyChange so its
 * bound views refresh; anim is unused.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData

class DmCommentSelectHandler(private val adapter: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(index: Int, select: Boolean, anim: Boolean) {
        (adapter.getModel<DmCommentData>(index)).apply {
            this.select = select
            notifyChange()
        }
    }
}
