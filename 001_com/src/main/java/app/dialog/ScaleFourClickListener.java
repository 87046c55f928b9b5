/*
 * Sets the player aspect ratio to type 4 on click. The value goes to the dialog's optional store
 * and to the global PlaySettings before the dialog refreshes its aspect-ratio display.
 */
package app.dialog;

import android.view.View;

import com.welvivio.core.base.LBaseDialogFragment;
import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 播放器纵横比监听
 */
public final class ScaleFourClickListener implements View.OnClickListener {

    public final LBaseDialogFragment fragment;

    public ScaleFourClickListener(LBaseDialogFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        // The field is typed as the base dialog class but must hold a SettingDialog, or this cast
        // throws.
        SettingDialog fragment = (SettingDialog) this.fragment;
        int defaultIndex = SettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.timedOffStore != null) {
            fragment.timedOffStore.setScreenScaleType(4);
        }
        PlaySettings.INSTANCE.setPlayerScreen(4);
        fragment.updateAspectRatio();
    }
}
