/*
 * Click handler with two modes. In mode 0 it turns the proxy off, both for a SettingDialog's
 * player and in PlaySettings, then refreshes the dialog's proxy display. In every other mode it
 * finishes a GameActivity. target is cast to the type of its mode's branch.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.game.GameActivity;
import lifecycle.PlayerController2;

public final class ProxyOrFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ProxyOrFinishClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        int defaultPosition;
        switch (this.mode) {
            case 0:
                defaultIndex = SettingDialog.DEFAULT_INDEX;
                SettingDialog settingDialog = (SettingDialog) this.target;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    // The live controller (when present) and PlaySettings are both set to false
                    // first, so updateProxyState runs only after both have changed.
                    playerController2.setEnableProxy(false);
                }
                PlaySettings.INSTANCE.setEnableProxy(false);
                settingDialog.updateProxyState();
                return;
            default:
                defaultPosition = GameActivity.defaultPosition;
                GameActivity gameActivity = (GameActivity) this.target;
                Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                gameActivity.finish();
                return;
        }
    }
}
