/*
 * Shows a loading dialog with a progress bar and message text that the user cannot cancel.
 * initView shows it at once, onStart blocks back presses and outside taps and sizes the window,
 * and onDismiss clears the shared instance.
 */
package com.welvivio.core.weight

import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.welvivio.core.R
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.core.databinding.DialogLoadingBinding

/**
 *
 *  @Description loading
 */
class LoadingDialog : LBaseDialogFragment<DialogLoadingBinding>(R.layout.dialog_loading) {

    /**
     * Read only inside showLoading, so set it before the view is built or call showLoading again
     * afterwards.
     */
    @JvmField var message: String = "正在加载中..."

    override fun initView() = showLoading()

    fun showLoading(delayed: Long = 0) {
        val dialog = getDialog() ?: return
        binding.imageView.visibility = View.GONE
        binding.textView.text = message
        binding.progressBar.visibility = View.VISIBLE
        // A positive delay, in milliseconds, dismisses the dialog after that time; 0 or less
        // leaves it open.
        if (delayed > 0L) requireView().postDelayed({ dialog.dismiss() }, delayed)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        instance = null
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so the key cannot close the dialog.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        val metrics = resources.displayMetrics
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(metrics.widthPixels / 2, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        @Volatile
        @JvmField var instance: LoadingDialog? = null
    }
}
