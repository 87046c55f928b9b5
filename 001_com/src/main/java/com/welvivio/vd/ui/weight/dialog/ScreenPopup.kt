/*
 * Shows a side drawer that lists six fixed display-mode labels, reusing the speed popup and speed
 * item layouts, with item clicks handled by ScreenItemClick, which gets this popup.
 */
package com.welvivio.vd.ui.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupSpeedBinding
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

@SuppressLint("ViewConstructor")
class ScreenPopup(context: Context, val onSelect: (Int) -> Unit) : DrawerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_speed
    }

    override fun getPopupWidth(): Int {
        // The width is 0.4 of the app width, cut down to an int.
        return (XPopupUtils.getAppWidth(getContext()) * 0.4).toInt()
    }
    /**
     * A label's position in this list is its index in the adapter, so changing the order changes
     * which index a click reports.
     */
    private val options = listOf("默认","16:9","4:3","填充","原画","居中")
    override fun onCreate() {
        val binding = PopupSpeedBinding.bind(getPopupImplView())
        binding.speedList.linear()
        // A plain string list with one item type; taps on the tv_speed view go to ScreenItemClick.
        binding.speedList.setup {
            addType<String>(R.layout.dk_speed_item)
            onBind(SpeedPosBinder)
            onClick(R.id.tv_speed, ScreenItemClick(this@ScreenPopup))
        }.models = (options)

    }


}
