/*
 * Binds a row that is highlighted when its position equals PlaySettings.playerScreen, the value
 * ScreenPopupClick writes. Other rows are set unselected so recycled views keep no stale
 * highlight.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.DkSpeedItemBinding
import app.danmu.PlaySettings

object SpeedPosBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<DkSpeedItemBinding>().apply {
            if (PlaySettings.playerScreen == holder.modelPosition)
                speedText.isSelected = true
            else
                speedText.isSelected = false
        }
    }
}
