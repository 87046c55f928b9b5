/*
 * Sets the player aspect ratio to type 5 on click. It writes 5 to the dialog's store if there is
 * one, then to the global PlaySettings, and only after both writes refreshes the dialog's
 * aspect-ratio display.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 播放器纵横比监听
 */
public final class ScaleFiveClickListener implements View.OnClickListener {

    public final SettingDialog dialog;

    public ScaleFiveClickListener(SettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingDialog dialog = this.dialog;
        int defaultIndex = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.timedOffStore != null) {
            dialog.timedOffStore.setScreenScaleType(5);
        }
        PlaySettings.INSTANCE.setPlayerScreen(5);
        dialog.updateAspectRatio();
    }
}
