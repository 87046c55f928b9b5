/*
 * Handles a tap on a comment type row: a selected row is ignored, otherwise its type goes into
 * DanmuSettings and the row is checked.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmCommentData

import app.danmu.DanmuSettings

class DmCommentTypeClick(private val adapter: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val setType = holder.getModel<DmCommentData>()
        if (setType.select) {
            return
        }
        DanmuSettings.apply {
            type = setType.type
        }
        adapter.setChecked(holder.modelPosition, true)
    }
}
