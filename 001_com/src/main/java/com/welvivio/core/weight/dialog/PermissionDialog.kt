package com.welvivio.core.weight.dialog

import android.view.KeyEvent
import android.view.WindowManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.databinding.DialogPermissionBinding

/**
 * desc : 权限的弹窗
 */
class PermissionDialog : LBaseDialogFragment<DialogPermissionBinding>
    (R.layout.dialog_permission) {


    val permissions = ArrayList<String>()
    val allowSkip = false
    val callback: (Boolean) -> Unit = {}

    override fun initView() {
        binding.listener = ConfirmCallback()
        binding.allowed = allowSkip
        binding.permissionRecycler.linear().setup {
            // One permission_item row is shown per string in permissions.
            addType<String>(R.layout.permission_item)
        }.models = permissions
    }

    override fun initData() {
        getDialog()?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Together with the two calls above, this leaves the dialog closable only from its own
            // buttons.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.apply {
            // 80% of the screen width, e.g. 1080px gives 864px.
            setLayout((0.8 * width).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class ConfirmCallback {
        fun onResult(action: Int) {
            // Only DEFAULT_ACTION (0) reports false. Any other action reports true, and the dialog
            // dismisses either way.
            if (action == DEFAULT_ACTION) callback.invoke(false) else callback.invoke(true)
            dismissDelayed()
        }
    }

    private companion object {
        //默认选项
        const val DEFAULT_ACTION = 0
    }
}
