/*
 * Clears the danmu count limit: it focuses the scroll view, hides the keyboard for the limit
 * field, stores 0 as the maximum, redraws the dialog's limit state and tells the optional callback
 * through onError. These are the same steps as the Done path in DmSettingEditorListener, with 0 in
 * place of the typed number.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;

import app.danmu.DanmuSettings;
import app.permission.ImageCache;
import lifecycle.LifecycleListener;

public final class DmSettingActionListener implements View.OnClickListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;

    public DmSettingActionListener(DmSettingDialogBinding binding, DmSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.binding.scrollView.requestFocus();
        ImageCache.hideKeyboard(this.binding.numberInputLimitEt);
        DanmuSettings.INSTANCE.setMaxNum(0);
        this.dialog.refreshLimitState();
        LifecycleListener listener = this.dialog.getCallback();
        if (listener != null) {
            listener.onError();
        }
    }
}
