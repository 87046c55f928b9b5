package app.dialog;

import android.view.View;

import app.danmu.DanmuSettings;
import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import lifecycle.DanmuSettingCallback;

public final class DmSettingToggleListener implements View.OnClickListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;

    public DmSettingToggleListener(DmSettingDialogBinding binding, DmSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // z is the flipped setting. The toggle is marked selected exactly when the new value is
        // false.
        boolean z = !DanmuSettings.INSTANCE.getRightDanmu2();
        this.binding.rightDanmuToggle.setSelected(!z);
        // stores the new value through the property delegate
        DanmuSettings.rightDanmu2Delegate.setValue(DanmuSettings.INSTANCE, DanmuSettings.delegatedProperties[6], z);
        // The callback fires only after the new value is stored, and is skipped when none is set.
        DanmuSettingCallback action = this.dialog.callback;
        if (action != null) {
            action.onRightDanmuChanged();
        }
    }
}
