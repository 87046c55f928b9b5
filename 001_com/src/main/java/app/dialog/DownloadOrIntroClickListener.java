/*
 * Click handler whose mode picks the target. Mode 0 is a SettingDialog's download action, which
 * reacts only when a player controller is attached. Any other mode dismisses an IntroductionPopup.
 * owner is cast by mode, so it must be the matching type or the click throws ClassCastException.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.player.dialog.IntroductionPopup;
import lifecycle.PlayerController2;

public final class DownloadOrIntroClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner owner;

    public DownloadOrIntroClickListener(LifecycleOwner lifecycleOwner, int i) {
        this.mode = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onClick(View view) {
        int defaultId;
        int unset;
        switch (this.mode) {
            case 0:
                SettingDialog settingDialog = (SettingDialog) this.owner;
                defaultId = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    // Live streams are refused: a short toast is shown and the click ends here.
                    if (playerController2.isLive()) {
                        ToastUtils.showShortToast("直播视频不支持下载");
                        return;
                    } else {
                        settingDialog.getClass();
                        return;
                    }
                }
                // With no controller attached, the click does nothing.
                return;
            default:
                unset = 0;
                // Every mode other than 0 lands here, including negative values.
                IntroductionPopup introductionPopup = (IntroductionPopup) this.owner;
                Intrinsics.checkNotNullParameter(introductionPopup, "this$0");
                introductionPopup.dismiss();
                return;
        }
    }
}
