/*
 * Shows a right-side settings panel for on-screen comments (danmu) whose controls read from and
 * write straight into the shared DanmuSettings object. initView loads the current values into the
 * sliders, labels and toggle icons, and initListener wires each slider to write its new value back
 * and fire a different callback method. The toggles, the limit buttons, the limit input field and
 * the reset button are handed to separate listener classes that receive the binding and this
 * dialog. refreshLimitState redraws the three count-limit controls from DanmuSettings.maxNum and
 * is public so other code can call it after changing that value.
 */
package com.welvivio.vd.ui.weight.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import app.ui.click.ViewStyles
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.LBaseDialogFragment
import com.welvivio.vd.R
import com.welvivio.vd.databinding.DmSettingDialogBinding
import app.danmu.DanmuSettings
import app.dialog.BindingClickListener
import app.dialog.BlockKeywordClickListener
import app.dialog.DmSettingActionListener
import app.dialog.DmSettingClickListener
import app.dialog.DmSettingEditorListener
import app.dialog.MultiActionClickListener
import app.dialog.MultiClickListener
import app.dialog.WindowFlagRunnable
import lifecycle.LifecycleListener
import app.dialog.IndexedClickListener

/**
 * The optional callback is only notified of changes: each slider calls one fixed method on it, and
 * nothing happens if it is null.
 */
class DmSettingDialog(val callback: LifecycleListener? = null) :
    LBaseDialogFragment<DmSettingDialogBinding>(R.layout.dm_setting_dialog) {
    override fun initBinding() {
        // Hides the system bars for this dialog; the tag keys this ImmersionBar setup to the
        // dialog.
        ImmersionBar.with(this).addTag("DmSettingDialog").hideBar(BarHide.FLAG_HIDE_BAR).init()
        dialog?.window?.apply {
            // With FLAG_NOT_FOCUSABLE the dialog window does not take input focus.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // Posting to the decor view defers the runnable until the next pass of the main
            // message loop, after the window above has been set up.
            decorView.post(WindowFlagRunnable(this))
        }
    }

    override fun initView() {
        with(binding) {
            val danmuSetting = DanmuSettings
            danmuSizeTv.text = "${danmuSetting.size}%"
            danmuSizeSb.progress = danmuSetting.size

            danmuSpeedTv.text = "${danmuSetting.speed}%"
            danmuSpeedSb.progress = danmuSetting.speed

            danmuAlphaSb.progress = danmuSetting.alpha
            danmuAlphaTv.text = "${danmuSetting.alpha}%"

            danmuStokeTv.text = "${danmuSetting.stoke}%"
            danmuStokeSb.progress = danmuSetting.stoke

            // The line count is stored as a plain number but shown as a slider percentage, so 3
            // lines appear as "30%" and set the slider to 30.
            danmuLineTv.text = "${danmuSetting.maxLine * 10}%"
            danmuLineSb.progress = danmuSetting.maxLine * 10
            // Each icon is selected when its DanmuSettings flag is false, so a selected icon means
            // that flag is off.
            mobileDanmuIv.isSelected = !danmuSetting.rightDanmu
            topDanmuIv.isSelected = !danmuSetting.topDanmu
            bottomDanmuIv.isSelected = !danmuSetting.bottomDanmu
            // Runs last so the limit controls match the stored maxNum when the panel opens.
            refreshLimitState()
        }
    }

    fun refreshLimitState() {
        with(binding) {
            val danmuSetting = DanmuSettings
            // -1: automatic limit, 0: no limit, otherwise a fixed number
            when (danmuSetting.maxNum) {
                -1 -> {
                    numberNoLimitTv.isSelected = false
                    numberAutoLimitTv.isSelected = true
                    // The field is cleared in both preset modes, so it only holds a number when a
                    // fixed count is set; maxNum 25 leaves both labels unselected and shows "25".
                    numberInputLimitEt.setText("")
                }

                0 -> {
                    numberNoLimitTv.isSelected = true
                    numberAutoLimitTv.isSelected = false
                    numberInputLimitEt.setText("")
                }

                else -> {
                    numberNoLimitTv.isSelected = false
                    numberAutoLimitTv.isSelected = false
                    numberInputLimitEt.setText(danmuSetting.maxNum.toString())
                }
            }
        }
    }

    override fun initListener() {
        with(binding) {
            danmuSizeSb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    danmuSizeTv.text = "$progress%"
                    DanmuSettings.size = progress
                    callback?.onLoad()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            danmuSpeedSb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    danmuSpeedTv.text = "$progress%"
                    DanmuSettings.speed = progress
                    callback?.onStop()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            danmuAlphaSb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    danmuAlphaTv.text = "$progress%"
                    DanmuSettings.alpha = progress
                    callback?.onStart()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            danmuStokeSb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    danmuStokeTv.text = "$progress%"
                    DanmuSettings.stoke = progress
                    callback?.onClear()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            danmuLineSb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                // Setting the progress to 10 below calls this method again with 10, which writes
                // "10%" and maxLine 1 before the outer call repeats the same write. Otherwise the
                // value is divided by 10 with integer division: 57 gives 5 lines, and 5 gives 0,
                // so the stored line count stays unchanged while the label shows "5%".
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.danmuLineTv.text = "$progress%"
                    if (progress == 0) {
                        danmuLineSb.progress = 10
                    }
                    val maxLine = danmuLineSb.progress / 10
                    if (maxLine != 0) {
                        DanmuSettings.maxLine = maxLine
                        callback?.onDestroy()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // The three toggle icons and two limit labels get separate listener classes, each
            // given the binding and this dialog. The auto-limit label gets DEFAULT_VALUE + 1,
            // which is 1, where the others get 0.
            ViewStyles.bindClick(DmSettingClickListener(this, this@DmSettingDialog), mobileDanmuIv)
            ViewStyles.bindClick(BindingClickListener(this, this@DmSettingDialog, DEFAULT_VALUE), topDanmuIv)
            ViewStyles.bindClick(MultiClickListener(this, this@DmSettingDialog, DEFAULT_VALUE), bottomDanmuIv)
            ViewStyles.bindClick(DmSettingActionListener(this, this@DmSettingDialog), numberNoLimitTv)
            ViewStyles.bindClick(
                IndexedClickListener(
                    this,
                    this@DmSettingDialog,
                    DEFAULT_VALUE + 1
                ),
                numberAutoLimitTv
            )
            // The input field is handled only through its editor action, such as the keyboard's
            // done key, and not on every change to its text.
            numberInputLimitEt.setOnEditorActionListener(
                DmSettingEditorListener(
                    this,
                    this@DmSettingDialog
                )
            )
            ViewStyles.bindClick(BlockKeywordClickListener(), keywordBlockTv)
            ViewStyles.bindClick(MultiActionClickListener(this@DmSettingDialog,DEFAULT_VALUE), tvResetDm)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The window is sized in onStart because the dialog's window exists by then. It slides in from
     * the right edge at 40% of the screen width, so 2400 px becomes 960 px, and -1 (MATCH_PARENT)
     * fills the full height.
     */
    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        //Set the width of pop-up window [40%]
        dialog?.window?.apply {
            setWindowAnimations(com.welvivio.core.R.style.Dialog_Right_Anim)
            setGravity(Gravity.END)
            setLayout((metrics.widthPixels * 0.4).toInt(), -1)
        }
    }

}
