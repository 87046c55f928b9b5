/*
 * Handles three clicks by mode: 0 clears the timed-off setting in a SettingDialog, 1 dismisses a
 * SourcePopup, and any other value calls CommentPopup.onAnnoyingClick. The owner is cast per
 * branch, so the mode must match its real type.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.qw.lvd.ui.dialog.SourcePopup;
import com.qw.lvd.ui.player.dialog.CommentPopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹窗与播放器播放控制监听
 */
public final class TimedOffResetOrSourceListener implements View.OnClickListener {

    public final int mode;
    public final LifecycleOwner owner;

    public TimedOffResetOrSourceListener(LifecycleOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case(0x00): {
                SettingDialog dialog = (SettingDialog) owner;
                int _DEFAULT_INDEX = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Writes 0 where the timed-off listener writes 1, to both PlaySettings.startTime
                // and the optional store. It then cancels any countdown before refreshing the
                // selection.
                PlaySettings.startTime = 0L;
                if (dialog.timedOffStore != null) {
                    dialog.timedOffStore.setTimedOff(0L);
                }

                CountDownTimer timer = dialog.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }

                dialog.updateTimeOffSelection();
                break;
            }
            case(0x01): {
                // The owner is cast to the popup base class only to call dismiss, and an owner
                // that is not a SourcePopup still fails the cast.
                BottomPopupView popup = (SourcePopup) owner;
                int _UNSET = 0;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                popup.dismiss();
                break;
            }
            default: {
                ((CommentPopup) owner).onAnnoyingClick();
                break;
            }

        }
    }
}
