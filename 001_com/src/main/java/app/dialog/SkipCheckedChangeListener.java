/*
 * Reacts to the skip-intro-and-outro switch by showing a toast that names the new state and saving
 * the checked value to play settings.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.danmu.PlaySettings;
import app.util.toast.ToastUtils;

public final class SkipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ToastUtils.showShortToast(checked ? "已开启跳过片头片尾" : "已关闭跳过片头片尾");
        // stores the new value through the property delegate
        PlaySettings.INSTANCE.setSkipPt(checked);
    }
}
