/*
 * Handles taps on source rows. For rows of the video_source_item layout, it passes the row's
 * sourceIndex and chapter 0 to popup.onSourceSelected and dismisses the popup. It ignores all
 * other view types.
 */
package com.qw.lvd.ui.dialog

import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean

class SourceClickAction(
    val popup: SourcePopup
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        p1: Int
    ) {
        when (holder.itemViewType) {
            R.layout.video_source_item -> {
                val bean = holder.getModel<PlayBean.SourceBean>()
                popup.onSourceSelected(bean.sourceIndex, 0)
                popup.dismiss()
            }
        }
    }
}
