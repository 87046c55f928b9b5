/*
 * Keeps DmCommentData models in step with adapter check changes by writing the checked flag into
 * select.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData

class DmCommentCheckedChanged(private val adapter: BindingAdapter) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        // Throws ClassCastException if the model at position is not DmCommentData.
        adapter.getModel<Any?>(position).let { it: Any? ->
            (it as DmCommentData)
        }.let { it: DmCommentData ->
            it.select = checked
            it.notifyChange()
        }
    }
}
