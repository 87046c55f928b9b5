/*
 * Click listener that sets a SettingDialog's screen scale type to 5. The attached player
 * controller, if any, is updated first, then PlaySettings, and then the dialog refreshes its
 * aspect-ratio controls.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.PlayerController2;

public final class ScaleType5ClickListener implements View.OnClickListener {
    public final SettingDialog dialog;

    public ScaleType5ClickListener(SettingDialog settingDialog) {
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
            playerController2.setScreenScaleType(5);
        }
        PlaySettings.INSTANCE.setPlayerScreen(5);
        settingDialog.updateAspectRatio();
    }
}
