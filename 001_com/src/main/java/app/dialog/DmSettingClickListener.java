/*
 * Toggles the right-side danmu setting from the danmu settings dialog, then reports the change
 * through the callback's onRefresh if a callback is set.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;

import app.danmu.DanmuSettings;
import lifecycle.LifecycleListener;

public final class DmSettingClickListener implements View.OnClickListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;

    public DmSettingClickListener(DmSettingDialogBinding binding, DmSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DanmuSettings settings = DanmuSettings.INSTANCE;
        // The icon is set to the value from before the toggle. So a stored true turns the icon on
        // and then stores false, the same pattern as the top and bottom toggles.
        boolean blocked = settings.getRightDanmu();
        this.binding.mobileDanmuIv.setSelected(blocked);
        settings.setRightDanmu(!blocked);
        LifecycleListener listener = this.dialog.getCallback();
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
