package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.DmColorItem
import app.danmu.DanmuSettings

/**
 * Click handler for danmu color items. When a non-selected color is tapped the stored color
 * is updated and the adapter selection notified.
 */
class DmColorClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.getModel<DmColorItem>().let { item ->
            if (!item.select) {
                // The raw dm_color string is stored only when the tapped color was not selected;
                // tapping the selected one changes nothing.
                DanmuSettings.color = item.dm_color
                adapter.setChecked(holder.modelPosition, true)
            }
        }
    }
}
