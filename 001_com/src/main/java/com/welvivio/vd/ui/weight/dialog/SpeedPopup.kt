/*
 * A side drawer, 40% of the app width, that lists the fixed playback speed labels in a vertical
 * list. Tapping an item passes its label string to onSpeedSelected and then closes the drawer.
 */
package com.welvivio.vd.ui.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupSpeedBinding
import com.lxj.xpopup.core.DrawerPopupView

@SuppressLint("ViewConstructor")
class SpeedPopup(context: Context, val onSpeedSelected: (String) -> Unit) : DrawerPopupView(context) {

    /**
     * 13 labels, shown in this order; callers receive these exact strings, and the normal-speed
     * entry is a word rather than a number with X.
     */
    val speedOptions = listOf("0.5X", "0.75X", "正常", "1.25X", "1.5X", "1.75X", "2.0X", "2.5X", "3.0X", "3.5X", "4.0X", "4.5X", "5.0X")

    override fun getImplLayoutId(): Int = R.layout.popup_speed

    override fun getPopupWidth(): Int = (0.4 * com.lxj.xpopup.util.XPopupUtils.getAppWidth(context)).toInt()

    override fun onCreate() {
        val rvSpeed = PopupSpeedBinding.bind(popupImplView).speedList
        rvSpeed.linear()
        rvSpeed.setup {
            // A single String item type, so each model is bound straight into the item's text
            // view.
            addType<String>(R.layout.dk_speed_item)
            onBind {
                findView<TextView>(R.id.tv_speed).text = getModel<String>()
            }
            // The callback runs before dismiss, so it gets the label while the popup is still
            // shown.
            onClick(R.id.tv_speed) {
                onSpeedSelected(getModel())
                this@SpeedPopup.dismiss()
            }
        }.models = speedOptions
    }
}
