/*
 * Dialog fragment that shows an update prompt bound to its UpdateBean. initView picks the action
 * label and progress from whether a valid package is already present. initListener wires the close
 * image and the action text to click listeners. initData makes the dialog non-cancellable when the
 * update is forced, and onStart centres the window at 80% of screen width. The bean starts as a
 * default UpdateBean, and each hook reads whatever values it holds at the time it runs.
 */
package com.welvivio.core.weight.dialog

import android.view.Gravity
import android.view.ViewGroup
import app.ui.click.ViewStyles
import com.welvivio.core.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.bean.UpdateBean
import com.welvivio.core.databinding.DialogUpdateBinding
import app.permission.ApkInstaller
import app.update.BindingClickListener
import app.update.DialogClickListener
import app.update.UpdateKeyListener2

internal class UpdateDialog()
    : LBaseDialogFragment<DialogUpdateBinding>(R.layout.dialog_update) {

    @JvmField val bean = UpdateBean()

    override fun initView() {
        binding.apply {
            updateBean = bean
            // Package already available: offer installation instead of a new download
            if (ApkInstaller.isApkValid(bean)){
                progressBar.setProgress(100)
                updateText.text = "安装"
            }else{
                updateText.text = "立即升级"
            }
        }
    }

    override fun initListener() {
        binding.apply {
            updateText.isEnabled = true
            updateText.isSelected = true
            ViewStyles.bindClick(DialogClickListener(0, this@UpdateDialog), imageView)
            ViewStyles.bindClick(BindingClickListener(this, this@UpdateDialog, 0), updateText)
        }
    }

    override fun initData() {
        dialog?.apply {
            // A forced update blocks cancelling with Back and by touching outside. The custom key
            // listener is installed in both cases.
            setCancelable(!bean.isForce)
            setCanceledOnTouchOutside(!bean.isForce)
            setOnKeyListener(UpdateKeyListener2())
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            val width = dm.widthPixels
            // For example, a 1080-pixel-wide screen gives an 864-pixel dialog. The height wraps
            // the content.
            val dialogWindowWidth = (width * 0.8).toInt()
            setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


}
