package app.dialog;

import android.widget.CompoundButton;

import app.util.toast.ToastUtils;
import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SkipPtPopup;

public final class SkipIntroToggleListener implements CompoundButton.OnCheckedChangeListener {
    public SkipIntroToggleListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        int defaultIndex = SkipPtPopup.DEFAULT_INDEX;
        // Shows a toast for the new state, then stores the checked value through the fourth
        // delegated PlaySettings property.
        ToastUtils.showShortToast(value ? "已开启跳过片头片尾" : "已关闭跳过片头片尾");
        PlaySettings.skipPt.c(PlaySettings.INSTANCE, PlaySettings.delegatedProperties[3], value);
    }
}
