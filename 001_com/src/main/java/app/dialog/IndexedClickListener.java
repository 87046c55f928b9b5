/*
 * A click negates index into DanmuSettings' max count, redraws the dialog's limit state, then
 * calls onError on the dialog's callback.
 */
package app.dialog;

import android.view.View;

import app.danmu.DanmuSettings;
import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import lifecycle.LifecycleListener;

/** Sets the danmaku count limit to -1 (automatic) on a DmSettingDialog, as its "auto" option does. */
public final class IndexedClickListener implements View.OnClickListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;
    public final int index;

    public IndexedClickListener(DmSettingDialogBinding binding, DmSettingDialog dialog, int index) {
        this.binding = binding;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        binding.scrollView.requestFocus();
        // The stored limit is the negated index: index 1 stores -1.
        DanmuSettings.INSTANCE.setMaxNum(-index);
        dialog.refreshLimitState();
        // The callback may be unset; with none, only the dialog redraws.
        LifecycleListener listener = dialog.getCallback();
        if (listener != null) listener.onError();
    }
}
