/*
 * Handles a tap on a color row: a selected row is ignored, otherwise its color goes into
 * DanmuSettings and the row is checked.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem

import app.danmu.DanmuSettings

class DmColorClickSelect(private val adapter: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val setType = holder.getModel<DmColorItem>()
        // Returning here keeps repeat taps from rewriting the setting.
        if (setType.select) {
            return
        }
        DanmuSettings.apply {
            color = setType.dm_color
        }
        adapter.setChecked(holder.modelPosition, true)
    }
}
