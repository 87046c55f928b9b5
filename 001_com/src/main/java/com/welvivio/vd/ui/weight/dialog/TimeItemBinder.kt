/*
 * Binds a row by selecting its text only when the row's model equals the shared timer label, so
 * the current choice stays highlighted.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.databinding.DkSpeedItemBinding
import app.danmu.AppConfig

object TimeItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<DkSpeedItemBinding>().speedText.isSelected = AppConfig.timerLabel == holder.getModel<Any?>()
    }
}
