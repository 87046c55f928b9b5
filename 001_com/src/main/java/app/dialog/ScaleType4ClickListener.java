/*
 * Click listener that applies screen scale type 4 to a SettingDialog. The value goes to the
 * controller when one exists, then to PlaySettings, and then updateAspectRatio refreshes the
 * dialog.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.PlayerController2;

public final class ScaleType4ClickListener implements View.OnClickListener {
    /**
     * Typed as the base dialog class, but each click casts it to SettingDialog, so any other
     * subclass fails with ClassCastException.
     */
    public final com.welvivio.core.base.LBaseDialogFragment fragment;

    public ScaleType4ClickListener(com.welvivio.core.base.LBaseDialogFragment lBaseDialogFragment) {
        this.fragment = lBaseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        SettingDialog settingDialog = (SettingDialog) this.fragment;
        defaultPosition = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(settingDialog, "this$0");
        PlayerController2 playerController2 = settingDialog.timedOffStore;
        // If the controller is null, only the stored setting changes and the view is refreshed.
        if (playerController2 != null) {
            playerController2.setScreenScaleType(4);
        }
        PlaySettings.INSTANCE.setPlayerScreen(4);
        settingDialog.updateAspectRatio();
    }
}
