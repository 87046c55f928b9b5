/*
 * Applies and saves the reader's automatic-brightness switch. When checked, it applies the
 * activity brightness value from BrightnessController. When unchecked, it applies the slider's
 * current progress. Either way the new state is stored under the auto-brightness preference key.
 */
package app.reader.settings;

import android.widget.CompoundButton;

import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;
import app.reader.config.SettingManager;
import app.util.BrightnessController;
import app.util.ReaderPrefs;

public final class BrightnessAutoListener implements CompoundButton.OnCheckedChangeListener {

    public final DialogReadSetting dialog;
    public final DialogReadSettingBinding binding;

    public BrightnessAutoListener(DialogReadSettingBinding binding, DialogReadSetting dialog) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DialogReadSetting dialog = this.dialog;
        DialogReadSettingBinding binding = this.binding;

        // The brightness buttons uncheck this box in code, which also lands here with z false.
        // That applies the slider value before they apply their own.
        if (z)
            BrightnessController.setBrightness(dialog.requireActivity(), BrightnessController.getBrightness(dialog.requireActivity()));
        else
            BrightnessController.setBrightness(dialog.requireActivity(), binding.brightnessBar.getProgress());

        // The flag is saved only after the brightness has been applied.
        final ReaderPrefs store = SettingManager.getInstance().readerPrefs;
        store.editor.putBoolean("shared_read_is_brightness_auto", z);
        store.editor.commit();

    }
}
