/*
 * Raises reading brightness by one slider step. It turns off the automatic-brightness box, moves
 * the slider and applies the value to the activity. It also saves the new level as the stored
 * brightness preference.
 */
package app.reader.settings;

import android.view.View;

import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;
import app.reader.config.SettingManager;
import app.util.BrightnessController;

public final class ReadBrightnessUpListener implements View.OnClickListener {
    public final DialogReadSettingBinding binding;
    public final DialogReadSetting dialog;

    public ReadBrightnessUpListener(DialogReadSettingBinding dialogReadSettingBinding, DialogReadSetting dialogReadSetting) {
        binding = dialogReadSettingBinding;
        dialog = dialogReadSetting;
    }

    @Override
    public final void onClick(View view) {
        DialogReadSettingBinding binding = this.binding;
        DialogReadSetting dialog = this.dialog;

        // Unchecking triggers BrightnessAutoListener first, which saves auto as off.
        if (binding.brightnessAutoBox.isChecked()) {
            binding.brightnessAutoBox.setChecked(false);
        }
        int cur = binding.brightnessBar.getProgress() + 1;
        // The slider maximum is the ceiling. With a maximum of 10, progress 9 becomes 10 and is
        // saved, while progress 10 gives 11 and nothing happens.
        if (cur <= binding.brightnessBar.getMax()) {
            binding.brightnessBar.setProgress(cur);
            BrightnessController.setBrightness(dialog.requireActivity(), cur);
            SettingManager settingManager = SettingManager.getInstance();
            settingManager.readerPrefs.putIntPref("shared_read_brightness", cur);
        }

    }
}
