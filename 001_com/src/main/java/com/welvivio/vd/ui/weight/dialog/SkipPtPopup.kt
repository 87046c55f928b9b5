/*
 * A side drawer, 40% of the app width, that edits the skip feature. A switch shows skipEnabled,
 * and two seek bars show the skip start and width in whole seconds. Every seek change writes back
 * to AppConfig in milliseconds at once and updates its label.
 */
package com.welvivio.vd.ui.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.SeekBar
import app.danmu.AppConfig
import app.dialog.SkipCheckedChangeListener
import com.welvivio.vd.R
import com.welvivio.vd.databinding.PopupSkipPtBinding
import com.lxj.xpopup.core.DrawerPopupView

class SkipPtPopup(context: Context) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_skip_pt

    /**
     * For an app width of 2400 pixels this gives 960.
     */
    override fun getPopupWidth(): Int = (0.4 * com.lxj.xpopup.util.XPopupUtils.getAppWidth(context)).toInt()

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // Binds to popupImplView, which holds the inflated popup_skip_pt layout by the time
        // onCreate runs.
        val binding = PopupSkipPtBinding.bind(popupImplView)
        binding.bottomSwitch.setChecked(AppConfig.skipEnabled)
        binding.bottomSwitch.setOnCheckedChangeListener(SkipCheckedChangeListener())
        // Milliseconds are truncated to whole seconds, so 7900 shows as 7s.
        val startSec = AppConfig.skipTimeMs / 1000
        val widthSec = AppConfig.skipWidthMs / 1000
        binding.timeLabel.text = "${startSec}s"
        binding.widthLabel.text = "${widthSec}s"
        // Progress is set before the seek listeners are attached, so these initial values are not
        // written back.
        binding.timeSeek.progress = startSec
        binding.widthSeek.progress = widthSec

        binding.timeSeek.setOnSeekBarChangeListener(SkipStartSeekListener(binding))
        binding.widthSeek.setOnSeekBarChangeListener(EndSeekListener(binding))
    }

    class SkipStartSeekListener(
        private val binding: PopupSkipPtBinding
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * fromUser is ignored, so programmatic progress changes are stored as well: progress 12
         * stores 12000.
         */
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            AppConfig.skipTimeMs = progress * 1000
            binding.timeLabel.text = "${progress}s"
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {}

        override fun onStopTrackingTouch(p0: SeekBar?) {}
    }

    class EndSeekListener(
        private val binding: PopupSkipPtBinding
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Same conversion for the width: progress 3 stores 3000 in skipWidthMs.
         */
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            AppConfig.skipWidthMs = progress * 1000
            binding.widthLabel.text = "${progress}s"
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {}

        override fun onStopTrackingTouch(p0: SeekBar?) {}
    }
}
