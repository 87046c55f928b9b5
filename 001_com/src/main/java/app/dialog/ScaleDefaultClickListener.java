/*
 * Click listener that sets a SettingDialog's screen scale type to 0. The attached player
 * controller, if any, gets the value first, then PlaySettings, and then the dialog refreshes its
 * aspect-ratio controls.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import lifecycle.PlayerController2;

public final class ScaleDefaultClickListener implements View.OnClickListener {
    public final SettingDialog dialog;

    public ScaleDefaultClickListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        SettingDialog settingDialog = this.dialog;
        defaultPosition = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(settingDialog, "this$0");
        PlayerController2 playerController2 = settingDialog.timedOffStore;
        // A null controller skips only the live player update; the setting and the refresh still
        // happen.
        if (playerController2 != null) {
            playerController2.setScreenScaleType(0);
        }
        PlaySettings.INSTANCE.setPlayerScreen(0);
        settingDialog.updateAspectRatio();
    }
}
