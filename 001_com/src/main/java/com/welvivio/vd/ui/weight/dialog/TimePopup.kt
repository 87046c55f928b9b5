/*
 * Shows a drawer popup listing the timed-off choices from timeList. When its countdown helper
 * finishes, the popup clears the stored start time, resets the label and runs the caller's
 * callback. The helper is created lazily and is handed to outside code through peekInternal.
 */
package com.welvivio.vd.ui.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupSpeedBinding
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.click.TimeOffAction
import app.danmu.PlaySettings
import timer.CountDownHelper

@SuppressLint("ViewConstructor")
class TimePopup(context: Context, private val callback: TimeOffAction) : DrawerPopupView(context) {
    private val internal by lazy { CountDownHelper() }

    companion object {
        fun peekInternal(popup: TimePopup) = popup.internal
    }
    /**
     * The list shows these items in this order, so row positions follow this list.
     */
    val timeList: List<String> = arrayListOf("不开启", "播完当前", "30分钟", "60分钟", "90分钟")

    override fun getImplLayoutId(): Int {
        return R.layout.popup_speed
    }

    /**
     * The width is 40% of the app width. For example, 1080 px gives 432 px, with any fraction
     * truncated.
     */
    override fun getPopupWidth(): Int {
        val width = XPopupUtils.getAppWidth(context)
        return (width * 0.4).toInt()
    }

    override fun onCreate() {
        // When the countdown ends, reset the timed-off setting and notify the caller
        internal.finish {
            PlaySettings.startTime = 0L
            PlaySettings.disabledLabel = "不开启"
            callback.invoke()
        }
        PopupSpeedBinding.bind(popupImplView).speedList.linear().setup {
            addType<String>(R.layout.dk_speed_item)
            this.onBind(SpeedItemBinder3)
            this.onClick(R.id.tv_speed , TimeItemClick(this@TimePopup))
        }.models = timeList
    }
}
