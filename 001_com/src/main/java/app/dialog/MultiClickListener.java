/*
 * Holds two untyped objects whose meaning depends on kind. For 0 they are the danmu settings
 * binding and dialog, and the bottom-danmu setting is toggled. For any other kind they are a
 * CodePopup and its binding, and the popup's submit runs. The order flips between the two cases,
 * binding first for 0 but popup first otherwise, so callers must pass them in that order.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import com.qw.lvd.databinding.PopupCodeBinding;
import com.qw.lvd.ui.dialog.CodePopup;

import app.danmu.DanmuSettings;
import lifecycle.LifecycleListener;

public final class MultiClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public MultiClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DmSettingDialogBinding binding = (DmSettingDialogBinding) this.first;
                DmSettingDialog dialog = (DmSettingDialog) this.second;
                DanmuSettings settings = DanmuSettings.INSTANCE;
                boolean blocked = settings.getBottomDanmu();
                // As with the top and right toggles, the icon gets the old value. This toggle
                // reports to the callback through onPause.
                binding.bottomDanmuIv.setSelected(blocked);
                settings.setBottomDanmu(!blocked);
                LifecycleListener listener = dialog.getCallback();
                if (listener != null) {
                    listener.onPause();
                }
                return;
            }
            default: {
                CodePopup popup = (CodePopup) this.first;
                PopupCodeBinding binding = (PopupCodeBinding) this.second;
                popup.submit(binding);
                return;
            }
        }
    }
}
