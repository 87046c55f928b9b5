/*
 * A centered popup that counts down from 10 on screen. When its Interval finishes, it resets the
 * timed-off option and label, closes, and opens the home screen. A tap on the time text goes to
 * TimeOffClickListener. resetAndDismiss gives a way out that resets the same settings, cancels the
 * Interval and only closes the popup.
 */
package com.welvivio.vd.ui.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.danmu.AppConfig
import app.dialog.TimeOffClickListener
import app.ui.click.ViewStyles
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupTimedOffBinding
import com.lxj.xpopup.core.CenterPopupView
import java.util.concurrent.TimeUnit
import com.drake.net.time.Interval

@SuppressLint("ViewConstructor")
class TimeOffPopup(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so one Interval is created per popup on first use and both onCreate and
     * resetAndDismiss act on that same instance.
     */
    private val internal: Interval by lazy { Interval(10L, TimeUnit.SECONDS) }

    class TimeOffTickListener(
        private val binding: PopupTimedOffBinding
    ) : (Interval, Long) -> Unit {
        override fun invoke(p1: Interval, p2: Long) {
            // Shows 10 minus the tick count passed in, so a count of 3 shows 7.
            binding.timedOff = 10 - p2
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_timed_off

    override fun getPopupWidth(): Int = (0.4 * com.lxj.xpopup.util.XPopupUtils.getAppWidth(context)).toInt()

    override fun onCreate() {
        val binding = PopupTimedOffBinding.bind(popupImplView)
        // Sets the starting 10 before the first tick arrives.
        binding.setTimedOff(10L)

        val ticker = internal
        ticker.subscribe(TimeOffTickListener(binding))
        // 倒计时结束后回到桌面
        ticker.finish {
            // Resets the option and label together, so settings show "不开启" afterward.
            AppConfig.timedOffOption = 0L
            AppConfig.timedOffLabel = "不开启"
            this@TimeOffPopup.dismiss()
            // ACTION_MAIN with CATEGORY_HOME asks the system for the launcher, which moves the app
            // to the background.
            context.startActivity(Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            })
        }
        ticker.start()
        ViewStyles.bindClick(TimeOffClickListener(this), binding.timeText)
    }

    companion object {
        @JvmStatic
        fun resetAndDismiss(popup: TimeOffPopup) {
            AppConfig.timedOffOption = 0L
            AppConfig.timedOffLabel = "不开启"
            popup.internal.cancel()
            popup.dismiss()
        }
    }
}
