/*
 * Click handler with three modes. Mode 0 resets the timed-off value to 0 in PlaySettings and the
 * player controller, cancels the dialog's countdown, and refreshes the selection. Mode 1 dismisses
 * a SourcePopup, and any other value forwards to CommentPopup.onAnnoyingClick. target is cast per
 * mode, so it must be the matching type.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.SourcePopup;
import com.qw.lvd.ui.player.dialog.CommentPopup;
import lifecycle.PlayerController2;

public final class TimedOffResetClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner target;

    public TimedOffResetClickListener(LifecycleOwner lifecycleOwner, int i) {
        this.mode = i;
        this.target = lifecycleOwner;
    }

    @Override
    public final void onClick(View view) {
        int defaultId;
        int unset;
        switch (this.mode) {
            case 0:
                SettingDialog settingDialog = (SettingDialog) this.target;
                defaultId = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                // These are the same steps as TimedOffOneClickListener's mode 0, but with 0: the
                // setting first, then the controller if attached, then the timer is cancelled
                // before updateTimeOffSelection.
                PlaySettings.startTime = 0L;
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    playerController2.setTimedOff(0L);
                }
                android.os.CountDownTimer countDownTimer = settingDialog.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                settingDialog.updateTimeOffSelection();
                return;
            case 1:
                unset = 0;
                SourcePopup sourcePopup = (SourcePopup) this.target;
                Intrinsics.checkNotNullParameter(sourcePopup, "this$0");
                sourcePopup.dismiss();
                return;
            default:
                ((CommentPopup) this.target).onAnnoyingClick();
                return;
        }
    }
}
