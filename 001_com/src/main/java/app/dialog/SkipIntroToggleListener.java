package app.dialog;

import android.widget.CompoundButton;

import app.util.toast.ToastUtils;
import app.danmu.PlaySettings;

public final class SkipIntroToggleListener implements CompoundButton.OnCheckedChangeListener {
    public SkipIntroToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        int defaultIndex = 0;
        // Shows a toast for the new state, then stores the checked value in PlaySettings.skipPt.
        ToastUtils.showShortToast(value ? "已开启跳过片头片尾" : "已关闭跳过片头片尾");
        PlaySettings.INSTANCE.setSkipPt(value);
    }
}
