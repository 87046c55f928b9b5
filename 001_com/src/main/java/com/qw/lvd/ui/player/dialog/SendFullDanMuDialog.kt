/*
 * Dialog fragment that onStart places at the bottom of the window, at full width and wrap-content
 * height, with a bottom slide animation. onViewCreated builds a PanelSwitchHelper once and routes
 * keyboard, none and panel events to handler objects that receive this dialog. If the builder
 * returns null, requireNotNull fails with a message saying no PanelSwitchLayout was found.
 */
package com.qw.lvd.ui.player.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.effective.android.panel.PanelSwitchHelper
import com.errpbc.bvh.R
import com.welvivio.core.base.LBaseDialogFragment
import com.qw.lvd.databinding.SendFullDmDialogBinding
import app.danmu.DanmuSettings

/**
 * 全屏状态下的弹幕发送对话框
 */
class SendFullDanMuDialog : LBaseDialogFragment<SendFullDmDialogBinding>(R.layout.send_full_dm_dialog) {

    companion object {
        private const val DEFAULT_STATE = 0
        /**
         * A static field shared by every instance and exposed to Java, starting at 0.
         */
        @JvmField var sendMode = DEFAULT_STATE
    }

    private var panelHelper: PanelSwitchHelper? = null

    override fun initView() {
        when (DanmuSettings.type) {
            "1" -> {
                throw NullPointerException()
            }

            "4" -> {
                throw NullPointerException()

            }

            "5" -> {
                throw NullPointerException()
            }
        }
        throw NullPointerException()
    }

    override fun initListener() {
        throw NullPointerException()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            setLayout(-1, -2)
            setWindowAnimations(R.style.Dialog_Bottom_Anim)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps a single helper when the view is created again.
        if (panelHelper == null) {
            val builder = PanelSwitchHelper.Builder(this)
            builder.addPanelChangeListener {
                onKeyboard(PanelKeyboardHandler(this@SendFullDanMuDialog))
                onNone(PanelNoneHandler(this@SendFullDanMuDialog))
                onPanel(PanelShownHandler(this@SendFullDanMuDialog))
            }
            builder.logTrack(true)
            val helper = builder.build()
            requireNotNull(helper) { "PanelSwitchHelper\$Builder#build : not found PanelSwitchLayout!" }
            panelHelper = helper
        }
    }


    inner class PanelState {
        init {
            throw NullPointerException()
        }
    }


}
