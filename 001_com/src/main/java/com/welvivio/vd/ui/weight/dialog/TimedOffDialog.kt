/*
 * Shows a non-cancellable 10-second countdown after a timed stop; if nobody acts, it clears the
 * stored start time and closes. The layout receives the seconds left through closeTime and an
 * ActionHandler for its buttons. Action 0 ends the countdown at once, as if it had expired. Action
 * 1 runs the caller's callback, clears the start time and closes.
 */
package com.welvivio.vd.ui.weight.dialog

import android.os.CountDownTimer
import android.view.WindowManager
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.vd.R
import com.welvivio.vd.databinding.DialogTimedOffBinding
import app.dialog.BackKeyListener
import app.danmu.PlaySettings
import app.DensityUtil

class TimedOffDialog(private val callback: () -> Unit = {}) :
    LBaseDialogFragment<DialogTimedOffBinding>(R.layout.dialog_timed_off) {

    private val durationMillis: Long = 10000 // 10 seconds

    private val countDownTimer = object : CountDownTimer(durationMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value, so 9,500 ms left shows 9.
            binding.closeTime = millisUntilFinished / 1000
        }

        override fun onFinish() {
            PlaySettings.startTime = 0L
            this@TimedOffDialog.dismiss()
        }
    }

    // Back presses and outside touches cannot dismiss the dialog, so it ends only through the
    // timer or an action.
    override fun initData() {
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.setOnKeyListener(BackKeyListener())
        }
    }

    override fun initView() {
        with(binding) {
            closeTime = durationMillis / 1000
            timedOffOption = ActionHandler()
            countDownTimer.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is fixed at 240 dp in onStart, once the dialog window exists.
        dialog?.window?.setLayout(
            DensityUtil.dp2px(requireContext(), 240f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val ACTION_FINISH = 0
    }

    inner class ActionHandler {
        fun handle(action: Int) {
            when (action) {
                ACTION_FINISH -> countDownTimer.onFinish()
                1 -> {
                    callback.invoke()
                    PlaySettings.startTime = 0L
                    dismiss()
                }
            }
        }
    }

}
