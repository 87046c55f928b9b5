/*
 * Sets the player aspect ratio to type 3 on click. The dialog's store, if present, and the global
 * PlaySettings both receive 3 before the dialog refreshes its aspect-ratio display.
 */
package app.dialog;

import android.view.View;

import com.welvivio.core.base.LBaseDialogFragment;
import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleThreeClickListener implements View.OnClickListener {

    /*
     * 纵横比监听
     */
    public final LBaseDialogFragment fragment;

    public ScaleThreeClickListener(LBaseDialogFragment fragment) { this.fragment = fragment; }

    @Override
    final public void onClick(View view) {
        // The held fragment must be a SettingDialog, and any other base dialog makes this cast
        // throw.
        SettingDialog dialog = (SettingDialog) this.fragment;
        int defaultIndex = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.timedOffStore != null) {
            dialog.timedOffStore.setScreenScaleType(3);
        }
        PlaySettings.INSTANCE.setPlayerScreen(3);
        dialog.updateAspectRatio();
    }
}
