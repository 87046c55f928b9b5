/*
 * Applies and saves the reader brightness once the user releases the seek bar, ignoring
 * intermediate progress. On release it unchecks the auto-brightness box, sets the activity's
 * brightness through BrightnessController, then stores the value in reader preferences.
 */
package com.qw.novel.dialog

import android.widget.SeekBar
import com.qw.novel.databinding.DialogReadSettingBinding
import app.reader.config.SettingManager
import app.util.BrightnessController

/**
 * 亮度 SeekBar 监听器，停止拖动时应用并保存亮度。
 */
class SeekBarListener(private val binding: DialogReadSettingBinding, private val setting: DialogReadSetting) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        // A manual choice replaces auto mode, so the box is cleared before the brightness is
        // applied.
        if (binding.brightnessAutoBox.isChecked) {
            binding.brightnessAutoBox.setChecked(false)
        }
        BrightnessController.setBrightness(setting.requireActivity(), progress)
        // The raw progress value is persisted unchanged, the same number passed to setBrightness.
        SettingManager.getInstance().readerPrefs.putIntPref("shared_read_brightness", progress)
    }
}
