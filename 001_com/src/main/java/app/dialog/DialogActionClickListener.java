/*
 * Handles a click in one of two dialogs, chosen by kind: 0 selects the 2-unit timed-off option in
 * the settings dialog, and any other value dismisses the VIP dialog. owner is cast to
 * SettingDialog or VipDialog by kind without a check, so it must match.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welvivio.core.base.LBaseDialogFragment;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.VipDialog;

import app.danmu.PlaySettings;
import lifecycle.PlayerController2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LBaseDialogFragment owner;

    public DialogActionClickListener(LBaseDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingDialog dialog = (SettingDialog) this.owner;
                // Both the static startTime and the player controller get the value 2. Unlike the
                // 30, 60 and 90 options, this one cancels the dialog's countdown instead of
                // restarting it.
                PlaySettings.startTime = 2L;
                PlayerController2 controller = dialog.timedOffStore;
                if (controller != null) {
                    controller.setTimedOff(2L);
                }
                CountDownTimer countDownTimer = dialog.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dialog.updateTimeOffSelection();
                return;
            }
            default: {
                DialogFragment dialog = (VipDialog) this.owner;
                dialog.dismiss();
                return;
            }
        }
    }
}
