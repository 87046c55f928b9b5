/*
 * Handles a tap in the screen popup's list: it saves the tapped row's model position in AppConfig,
 * passes it to the popup, then dismisses the popup.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import app.danmu.AppConfig

class ScreenItemClick(private val popup: ScreenPopup) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        AppConfig.setScreenPosition(p1.modelPosition)
        popup.onSelect(p1.modelPosition)
        popup.dismiss()
    }
}
