/*
 * Handles a tapped screen option: it stores the row position globally, passes it to the popup's
 * onSelect, then closes the popup.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import app.danmu.PlaySettings

class ScreenPopupClick(private val popup: ScreenPopup) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        PlaySettings.playerScreen = holder.modelPosition
        popup.onSelect.invoke(holder.modelPosition)
        popup.dismiss()
    }
}
