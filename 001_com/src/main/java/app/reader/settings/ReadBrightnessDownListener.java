/*
 * Lowers reading brightness by one slider step. It first turns off the automatic-brightness box,
 * then moves the slider and applies the value to the activity. Only the slider and the window
 * brightness change here; no preference is written.
 */
package app.reader.settings;

import android.view.View;

import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;
import app.util.BrightnessController;

public final class ReadBrightnessDownListener implements View.OnClickListener {
    public final DialogReadSettingBinding binding;
    public final DialogReadSetting dialog;

    public ReadBrightnessDownListener(DialogReadSettingBinding dialogReadSettingBinding, DialogReadSetting dialogReadSetting) {
        binding = dialogReadSettingBinding;
        dialog = dialogReadSetting;
    }

    @Override
    public final void onClick(View view) {
        DialogReadSettingBinding binding = this.binding;
        DialogReadSetting dialog = this.dialog;

        // Unchecking fires BrightnessAutoListener, which applies the current slider value and
        // saves auto as off.
        if (binding.brightnessAutoBox.isChecked()) {
            binding.brightnessAutoBox.setChecked(false);
        }
        // brightness--
        int cur = binding.brightnessBar.getProgress() - 1;
        // The lower bound is 0. Progress 5 becomes 4 and is applied, while progress 0 gives -1 and
        // nothing changes.
        if (cur >= 0) {
            binding.brightnessBar.setProgress(cur);
            BrightnessController.setBrightness(dialog.requireActivity(), cur);
        }
    }
}
