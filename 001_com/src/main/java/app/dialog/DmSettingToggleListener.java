/*
 * Flips the persisted right-side danmu setting on each click, sets the mobile danmu icon's
 * selected state, and asks the dialog's callback to refresh when one is set.
 */
package app.dialog;

import android.view.View;

import app.danmu.DanmuSettings;
import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import lifecycle.LifecycleListener;

public final class DmSettingToggleListener implements View.OnClickListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;

    public DmSettingToggleListener(DmSettingDialogBinding binding, DmSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // z is the new value; for example, a stored true gives z = false, and the icon below is
        // then selected with the old value, true.
        boolean z = !DanmuSettings.INSTANCE.getRightDanmu();
        this.binding.mobileDanmuIv.setSelected(!z);
        DanmuSettings.INSTANCE.setRightDanmu(z);
        LifecycleListener action = this.dialog.getCallback();
        if (action != null) {
            action.onRefresh();
        }
    }
}
