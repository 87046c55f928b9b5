package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData
import app.danmu.DanmuSettings

/**
 * Handles clicks on danmu comment items. Checks the tapped item when it is not yet selected.
 */
class DmCommentClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Tapping an already selected item does nothing, so tapping it again cannot clear the
        // selection.
        if (!holder.getModel<DmCommentData>().select) {
            // The stored type is only read here, not changed
            DanmuSettings.type
            adapter.setChecked(holder.modelPosition, true)
        }
    }
}
