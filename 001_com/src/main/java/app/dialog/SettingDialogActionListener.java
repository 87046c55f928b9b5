/*
 * Click listener holding a SettingDialog. A click passes the dialog to
 * Intrinsics.checkNotNullParameter, which throws if the dialog is null.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;

public final class SettingDialogActionListener implements View.OnClickListener {
    /**
     * Set once by the constructor and read on each click.
     */
    public final SettingDialog dialog;

    public SettingDialogActionListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        SettingDialog settingDialog = this.dialog;
        defaultPosition = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(settingDialog, "this$0");
        settingDialog.getClass();
    }
}
