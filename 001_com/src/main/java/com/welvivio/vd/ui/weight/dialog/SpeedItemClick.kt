/*
 * On a row click, stores the row's value as the shared speed, notifies the popup, then closes it.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import app.dialog.BindingHelper
import app.danmu.AppConfig

internal class SpeedItemClick(private val speedPopup: SpeedPopup) : (BindingAdapter.BindingViewHolder, Int) ->
Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        (BindingHelper.resolveHolder(position, holder, "\$this\$onClick") as String).let {
            //用户切换了语速
            AppConfig.selectedSpeed = it
            speedPopup.onSpeedSelected(AppConfig.selectedSpeed)
            speedPopup.dismiss()}

    }
}
