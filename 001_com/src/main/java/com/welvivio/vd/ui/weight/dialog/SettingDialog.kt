/*
 * A right-anchored settings panel for a player: it shows the current AppConfig values (aspect
 * ratio, timed-off option, hardware decode, proxy, skip start and width) as selected views, and
 * hands each click to a listener class built with this dialog. The update methods read AppConfig
 * and rewrite the selection state, so they can be run again after a value changes. The timed-off
 * countdown is read from timedOffStore, written back by restartCountdown, and run by a
 * CountdownTick. That tick puts the remaining time on whichever of the 30/60/90 options is
 * selected, and on finish resets the option to 0.
 */
package com.welvivio.vd.ui.weight.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager
import app.danmu.AppConfig
import app.danmu.ActivityUtils
import app.dialog.DownActivityClickListener
import app.dialog.DownloadClickListener
import app.dialog.DownloadNavClickListener
import app.dialog.DownloadOrIntroClickListener
import app.dialog.GameNavClickListener
import app.dialog.LiveNavClickListener
import app.dialog.NovelNavClickListener
import app.dialog.ProxyEnableClickListener
import app.dialog.ProxyOrFinishClickListener
import app.dialog.RecordNavClickListener
import app.dialog.ScaleDefaultClickListener
import app.dialog.ScaleType3ClickListener
import app.dialog.ScaleType4ClickListener
import app.dialog.ScaleFiveClickListener
import app.dialog.SecondsSeekListener
import app.dialog.SecondsSeekListenerB
import app.dialog.SettingDialogActionListener
import app.dialog.SettingMultiClickListener
import app.dialog.TimedOffOneClickListener
import app.dialog.DialogActionClickListener
import app.dialog.TimedOffResetClickListener
import app.dialog.WindowFlagRunnable
import app.ui.click.ViewStyles
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.R.style
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.vd.R
import com.welvivio.vd.databinding.DialogSettingBinding
import com.qw.novel.R.color
import lifecycle.PlayerController2

class SettingDialog : LBaseDialogFragment<DialogSettingBinding>(R.layout.dialog_setting) {
    companion object { @JvmField val DEFAULT_INDEX = 0 }
    /**
     * Hides the system bars through ImmersionBar under its own tag, then adjusts the dialog
     * window.
     */
    override fun initBinding() {
        ImmersionBar.with(this)
            .addTag("SettingDialog")
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // If the dialog or its window is still null, no flag is set and no runnable is posted.
        dialog?.window?.apply {
            // Flag and mask are the same value, so only FLAG_NOT_FOCUSABLE is turned on and every
            // other window flag is left as it was.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // Posting to the decor view defers the runnable until the view's message queue handles
            // it, after the flag above is already set.
            decorView.post(WindowFlagRunnable(this))
        }
    }

    // ==================== 数据状态 ====================
    @JvmField var collectSelected = false  // 收藏


    // 定时关闭相关状态
    @JvmField var timedOff: Long = 0L
    /**
     * Holds the countdown length between openings; when null, timedOff starts at 0 and nothing is
     * saved.
     */
    @JvmField var timedOffStore: PlayerController2? = null

    /**
     * Kept so restartCountdown can cancel the running timer before it makes a new one.
     */
    @JvmField var countDownTimer: CountdownTick? = null

    @JvmField val callback: (Boolean) -> Unit = {}

    /**
     * The binding!! throws if it runs before the binding exists. Selection state is set before the
     * countdown starts, because CountdownTick reads isSelected to pick the label it writes.
     */
    override fun initView() {
        val binding = binding!!
        binding.smallCollect.isSelected = collectSelected
        // 设置屏幕比例
        updateAspectRatio()

        // 设置定时关闭选项
        updateTimeOffSelection()

        // 设置播放模式
        updatePlayModeSelection()
        // 初始化代理状态
        updateProxyState()

        // 初始化定时关闭状态
        timedOff = timedOffStore?.timedOff ?: 0L
        // With timedOff at 0, CountDownTimer.start calls onFinish right away, which sets
        // timedOffOption to 0 and reselects the no-close option.
        restartCountdown()
        // Integer division truncates: a skipTimeMs of 15500 shows as 15s and sets progress 15.
        val startSec = AppConfig.skipTimeMs / 1000
        val widthSec = AppConfig.skipWidthMs / 1000
        binding.tvSkipT.text = "${startSec}s"
        binding.tvSkipW.text = "${widthSec}s"
        binding.seekT.progress = startSec
        binding.seekW.progress = widthSec
        // Listeners are attached after progress is set, so the initial values above do not reach
        // them.
        binding.seekT.setOnSeekBarChangeListener(SecondsSeekListener(binding))
        binding.seekW.setOnSeekBarChangeListener(SecondsSeekListenerB(binding))
    }

    /**
     * Each listener gets this dialog, and most also get 0, so what a click does is decided in
     * those classes.
     */
    override fun initListener() {
        val binding = binding!!
        ViewStyles.bindClick(SettingMultiClickListener(this, 0), binding.llCollect)
        ViewStyles.bindClick(DownloadOrIntroClickListener(this, 0), binding.llDown)
        // The two rows use separate instances of the same listener type.
        ViewStyles.bindClick(SettingDialogActionListener(this), binding.llTp)
        ViewStyles.bindClick(SettingDialogActionListener(this), binding.llWindow)
        ViewStyles.bindClick(ScaleDefaultClickListener(this), binding.tvDefault)
        ViewStyles.bindClick(RecordNavClickListener(this, 0), binding.tv169)
        ViewStyles.bindClick(DownloadNavClickListener(this, 0), binding.tv43)
        ViewStyles.bindClick(ScaleType3ClickListener(this), binding.tvMatch)
        ViewStyles.bindClick(ScaleType4ClickListener(this), binding.tvOriginal)
        ViewStyles.bindClick(ScaleFiveClickListener(this), binding.tvCenter)

        ViewStyles.bindClick(TimedOffResetClickListener(this, 0), binding.tvNoClose)
        ViewStyles.bindClick(TimedOffOneClickListener(this, 0), binding.tvPlayNow)
        ViewStyles.bindClick(DialogActionClickListener(this, 0), binding.tvPlayTwo)
        ViewStyles.bindClick(LiveNavClickListener(this, 0), binding.tvPlay30)
        ViewStyles.bindClick(NovelNavClickListener(this, 0), binding.tvPlay60)
        ViewStyles.bindClick(DownloadClickListener(this, 0), binding.tvPlay90)

        ViewStyles.bindClick(DownActivityClickListener(this, 0), binding.tvPlayHard)
        ViewStyles.bindClick(GameNavClickListener(this, 0), binding.tvPlaySoft)

        ViewStyles.bindClick(ProxyEnableClickListener(this), binding.tvProxyOpen)
        // This listener takes the 0 first and the dialog second, the reverse order from the other
        // listeners.
        ViewStyles.bindClick(ProxyOrFinishClickListener(0, this), binding.tvProxyClose)
    }

    // ==================== 选择状态管理 ====================

    /**
     * 更新定时关闭选择状态（直接设置每个选项）
     */
    fun updateTimeOffSelection() {
        // Exactly one of the six options is selected, for the values 0, 1, 2, 30, 60 and 90. The
        // when has no else, so any other value, such as 45, leaves the previous selection
        // unchanged.
        val binding = binding!!
        when (AppConfig.timedOffOption) {
            0L -> {
                binding.tvNoClose.isSelected = true
                binding.tvPlayNow.isSelected = false
                binding.tvPlayTwo.isSelected = false
                binding.tvPlay30.isSelected = false
                binding.tvPlay60.isSelected = false
                binding.tvPlay90.isSelected = false
            }

            1L -> {
                binding.tvNoClose.isSelected = false
                binding.tvPlayNow.isSelected = true
                binding.tvPlayTwo.isSelected = false
                binding.tvPlay30.isSelected = false
                binding.tvPlay60.isSelected = false
                binding.tvPlay90.isSelected = false
            }

            2L -> {
                binding.tvNoClose.isSelected = false
                binding.tvPlayNow.isSelected = false
                binding.tvPlayTwo.isSelected = true
                binding.tvPlay30.isSelected = false
                binding.tvPlay60.isSelected = false
                binding.tvPlay90.isSelected = false
            }

            30L -> {
                binding.tvNoClose.isSelected = false
                binding.tvPlayNow.isSelected = false
                binding.tvPlayTwo.isSelected = false
                binding.tvPlay30.isSelected = true
                binding.tvPlay60.isSelected = false
                binding.tvPlay90.isSelected = false
            }

            60L -> {
                binding.tvNoClose.isSelected = false
                binding.tvPlayNow.isSelected = false
                binding.tvPlayTwo.isSelected = false
                binding.tvPlay30.isSelected = false
                binding.tvPlay60.isSelected = true
                binding.tvPlay90.isSelected = false
            }

            90L -> {
                binding.tvNoClose.isSelected = false
                binding.tvPlayNow.isSelected = false
                binding.tvPlayTwo.isSelected = false
                binding.tvPlay30.isSelected = false
                binding.tvPlay60.isSelected = false
                binding.tvPlay90.isSelected = true
            }
        }
    }

    /**
     * 更新播放模式选择状态（直接设置每个选项）
     */
    fun updatePlayModeSelection() {
        // The two decode options are always opposite, so one of them is always selected.
        val binding = binding!!
        if (AppConfig.hardwareDecode) {
            binding.tvPlayHard.isSelected = true
            binding.tvPlaySoft.isSelected = false
           } else {
            binding.tvPlayHard.isSelected = false
            binding.tvPlaySoft.isSelected = true
        }
    }

    /**
     * Sets the status text, its color and the open/close selection from one flag, so all three
     * stay in step.
     */
    fun updateProxyState() {
        val binding = binding!!
        if (AppConfig.proxyEnabled) {
            binding.tvProxy.text = "(已开启)"
            ViewStyles.setTextColorRes(binding.tvProxy, color.theme)
            binding.tvProxyOpen.isSelected = true
            binding.tvProxyClose.isSelected = false
        } else {
            binding.tvProxy.text = "(已关闭)"
            ViewStyles.setTextColorRes(binding.tvProxy, color.red2)
            binding.tvProxyOpen.isSelected = false
            binding.tvProxyClose.isSelected = true
        }
    }

/**
     * 更新屏幕比例选择（直接设置每个选项）
     */
    fun updateAspectRatio() {
        // The values 0 to 5 select default, 16:9, 4:3, match, original and center, in that order.
        // Any other value leaves the current selection unchanged.
        val binding = binding!!
        when (AppConfig.aspectRatio) {
            0 -> {
                binding.tvDefault.isSelected = true
                binding.tv169.isSelected = false
                binding.tv43.isSelected = false
                binding.tvMatch.isSelected = false
                binding.tvOriginal.isSelected = false
                binding.tvCenter.isSelected = false
            }

            1 -> {
                binding.tvDefault.isSelected = false
                binding.tv169.isSelected = true
                binding.tv43.isSelected = false
                binding.tvMatch.isSelected = false
                binding.tvOriginal.isSelected = false
                binding.tvCenter.isSelected = false
            }

            2 -> {
                binding.tvDefault.isSelected = false
                binding.tv169.isSelected = false
                binding.tv43.isSelected = true
                binding.tvMatch.isSelected = false
                binding.tvOriginal.isSelected = false
                binding.tvCenter.isSelected = false
            }

            3 -> {
                binding.tvDefault.isSelected = false
                binding.tv169.isSelected = false
                binding.tv43.isSelected = false
                binding.tvMatch.isSelected = true
                binding.tvOriginal.isSelected = false
                binding.tvCenter.isSelected = false
            }

            4 -> {
                binding.tvDefault.isSelected = false
                binding.tv169.isSelected = false
                binding.tv43.isSelected = false
                binding.tvMatch.isSelected = false
                binding.tvOriginal.isSelected = true
                binding.tvCenter.isSelected = false
            }

            5 -> {
                binding.tvDefault.isSelected = false
                binding.tv169.isSelected = false
                binding.tv43.isSelected = false
                binding.tvMatch.isSelected = false
                binding.tvOriginal.isSelected = false
                binding.tvCenter.isSelected = true
            }
        }
    }

    /**
     * 定时关闭功能：启动倒计时
     */
    fun restartCountdown() {
        // The value is saved before the timer is replaced. Cancelling first keeps two timers from
        // both writing labels and both calling onFinish. The new timer always runs the full
        // timedOff, not the time left on the old one.
        val binding = binding!!
        // 保存定时关闭时间
        timedOffStore?.setTimedOff(timedOff)

        // 取消之前的计数器
        countDownTimer?.cancel()

        // 创建新的倒计时计时器
        countDownTimer = CountdownTick(binding, this, timedOff)

        // 启动计时器
        countDownTimer?.start()
    }

    /**
     * Sizing is done on every onStart, when the window exists: for example, a 1080-pixel-wide
     * screen gives 378 pixels of width and the full height, anchored at the end edge.
     */
    override fun onStart() {
        super.onStart()

        val metrics = resources.displayMetrics

        // 设置对话框窗口（右侧对齐）
        dialog?.window?.let {
            // 设置动画
            it.setWindowAnimations(style.Dialog_Right_Anim)
            it.setGravity(Gravity.END)
            // toInt truncates, so 0.35 × 1081 = 378.35 becomes 378.
            it.setLayout((metrics.widthPixels * 0.35).toInt(), metrics.heightPixels)
        }
    }

    /**
     * 倒计时计数器类
     */
    class CountdownTick(
        private val binding: DialogSettingBinding,
        private val dialog: SettingDialog,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Runs every 1000 ms. Only the first selected of the 30/60/90 options gets the text, so
         * with option 0, 1 or 2 no label changes.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Remaining milliseconds are narrowed to Int; 90 minutes is 5,400,000, well inside Int
            // range.
            val formatted = ActivityUtils.formatTime(millisUntilFinished.toInt())

            // 更新按钮文本
            when {
                binding.tvPlay30.isSelected -> binding.tvPlay30.text = formatted
                binding.tvPlay60.isSelected -> binding.tvPlay60.text = formatted
                binding.tvPlay90.isSelected -> binding.tvPlay90.text = formatted
            }
        }

        /**
         * 倒计时结束回调
         */
        override fun onFinish() {
            // Clears the stored time, sets the option to 0 and reselects no-close. The last
            // formatted text stays on the 30/60/90 label.
            dialog.timedOffStore?.setTimedOff(0L)
            AppConfig.timedOffOption = 0L
            dialog.updateTimeOffSelection()
        }
    }

}
