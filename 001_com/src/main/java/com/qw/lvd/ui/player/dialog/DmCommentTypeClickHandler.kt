package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData
import app.danmu.DanmuSettings

/**
 * Handles clicks on danmu comment type items. When a non-selected item is tapped its type
 * is stored and the adapter selection notified.
 */
class DmCommentTypeClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val data = holder.getModel<DmCommentData>()
        if (!data.select) {
            // The type is stored before the adapter call, and only for an item that was not
            // selected.
            DanmuSettings.type = data.type
            adapter.setChecked(holder.modelPosition, true)
        }
    }
}
