/*
 * Applies the number typed into the danmu limit field when the keyboard's Done action fires. It
 * stores the number as the maximum danmu count, redraws the dialog's limit state and signals the
 * callback through onError.
 */
package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;

import app.danmu.DanmuSettings;
import app.permission.ImageCache;
import lifecycle.LifecycleListener;
import kotlin.text.StringsKt;

public final class DmSettingEditorListener implements TextView.OnEditorActionListener {
    public final DmSettingDialogBinding binding;
    public final DmSettingDialog dialog;

    public DmSettingEditorListener(DmSettingDialogBinding binding, DmSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            this.binding.scrollView.requestFocus();
            ImageCache.hideKeyboard(this.binding.numberInputLimitEt);
            int limit = 0;
            // Text that does not parse as an int, such as a blank field or letters, leaves limit
            // at 0. That is the same value the clear button stores.
            Integer value = StringsKt.toIntOrNull(this.binding.numberInputLimitEt.getText().toString());
            if (value != null) {
                limit = value;
            }
            DanmuSettings.INSTANCE.setMaxNum(limit);
            this.dialog.refreshLimitState();
            LifecycleListener listener = this.dialog.getCallback();
            if (listener != null) {
                listener.onError();
            }
            // Returning true marks the Done action as handled. Any other action returns false so
            // the default handling still runs.
            return true;
        }
        return false;
    }
}
