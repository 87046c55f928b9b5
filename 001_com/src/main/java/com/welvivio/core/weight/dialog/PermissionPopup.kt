/*
 * Shows a centered XPopup that lists the given permission strings in a vertical list, with one
 * permission_item row per string.
 */
package com.welvivio.core.weight.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.R
import com.welvivio.core.databinding.DialogPermissionBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class PermissionPopup(context: Activity,val permissionList:List<String>)
    : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_permission

    override fun getMaxWidth(): Int {
        val width = XPopupUtils.getAppWidth(context)
        // Caps the width at 80% of the app width, for example 864 px on a screen 1080 px wide.
        return (0.8 * width).toInt()
    }

    override fun onCreate() {
        DialogPermissionBinding.bind(popupImplView).permissionRecycler
            .linear()
            .setup { addType<String>(R.layout.permission_item) }.models = permissionList

    }
}
