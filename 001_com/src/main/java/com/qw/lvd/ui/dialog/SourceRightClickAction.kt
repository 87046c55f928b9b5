/*
 * Handles taps in the side source list. A row that is not checked reports its sourceIndex with
 * chapter 0 and closes the popup. Tapping the current source does nothing.
 */
package com.qw.lvd.ui.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean

class SourceRightClickAction(
    val popup: SourceRightPopup
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        p1: Int
    ) {
        val bean = holder.getModel<PlayBean.SourceBean>()
        if (!bean.checkSource) {
            popup.onSourceSelected(bean.sourceIndex, 0)
            popup.dismiss()
        }
    }
}
