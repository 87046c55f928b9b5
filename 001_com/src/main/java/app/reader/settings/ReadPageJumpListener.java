/*
 * Steps the reader's text size down by one on click, reading the current size from the displayed
 * font value text.
 */
package app.reader.settings;

import android.view.View;

import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;

public final class ReadPageJumpListener implements View.OnClickListener {
    public final DialogReadSettingBinding binding;
    public final DialogReadSetting dialog;

    public ReadPageJumpListener(DialogReadSettingBinding dialogReadSettingBinding, DialogReadSetting dialogReadSetting) {
        binding = dialogReadSettingBinding;
        dialog = dialogReadSetting;
    }

    @Override
    public final void onClick(View view) {
        DialogReadSettingBinding binding = this.binding;
        DialogReadSetting dialog = this.dialog;
        // decreases the text size, not below 24
        int size = Integer.valueOf(binding.fontValueText.getText().toString()) - 1;
        // With a label of 25 the size becomes 24 and is applied; with 24 it would be 23, so
        // nothing changes.
        if (size >= 24)
            dialog.setTextSize(size);
    }
}
