/*
 * Shows a bottom popup that lists DLNA renderer devices in a flexbox grid. onCreate binds the
 * layout and loads devices from ClingManager once, also storing them in ClingDeviceList.
 * CastItemBinder2 binds each row, and CastItemClickHandler2 handles row clicks by sending the
 * device to onDeviceSelected and dismissing the popup. setDeviceList can replace the rows later.
 * binding stays null until onCreate runs, so calls made before that change nothing.
 */
package com.welvivio.vd.ui.weight

import android.annotation.SuppressLint
import android.content.Context
import app.ui.click.ViewStyles
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupCastBinding
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice
import com.welvivio.vd.ui.weight.upnp.entity.ClingDeviceList
import com.welvivio.vd.ui.weight.upnp.service.manager.ClingManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.ad.ActionClickListener

@SuppressLint("ViewConstructor")
class CastPopup(
    context: Context,
    val onDeviceSelected: (ClingDevice) -> Unit
) : BottomPopupView(context) {

    /**
     * Backing list for setDeviceList, reused and refilled on each call rather than replaced.
     */
    private val deviceList = ArrayList<ClingDevice>()

    /**
     * Set at the end of onCreate. Both onShow and setDeviceList go through it with safe calls, so
     * before onCreate they do nothing.
     */
    private var binding: PopupCastBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_cast
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 70% of the app height; for example, 2000 gives 1400.
        return (XPopupUtils.getAppHeight(context) * 0.7).toInt()
    }

    override fun onCreate() {
        val bindingLocal = PopupCastBinding.bind(popupImplView)
        bindingLocal.castList.layoutManager = FlexboxLayoutManager(context)

        bindingLocal.castList.divider {
            setDivider(10, true)
            orientation = DividerOrientation.GRID
            startVisible = true
            endVisible = true
        }

        bindingLocal.castList.setup {
            addType<ClingDevice>(R.layout.item_cast)
            onBind(CastItemBinder2)
            // Only taps on the R.id.tv_key view inside a row count as a selection, and this here
            // is the adapter the handler reads models from.
            onClick(R.id.tv_key, CastItemClickHandler2(this, this@CastPopup))
        }.models = arrayListOf<Any?>().apply {
            val list = ClingManager.getInstance().dmrDevices
            // When ClingManager has no list yet, the popup opens with no rows and ClingDeviceList
            // is left untouched.
            if (list != null) {
                // 动态获取设备列表
                ClingDeviceList.getInstance().setClingDeviceList(list)
                addAll(list)
            }
        }

        ViewStyles.bindClick(ActionClickListener(DEFAULT_ID, this), bindingLocal.closeButton)
        binding = bindingLocal
    }

    override fun onShow() {

        // Reassigning the same models makes the adapter bind its rows again, so the selected
        // highlight follows the device HttpServerService holds now.
        binding?.castList?.models = binding?.castList?.models
    }

    fun setDeviceList(list: List<ClingDevice>) {
        deviceList.clear()
        deviceList.addAll(list)

        binding?.castList?.models = deviceList
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
