/*
 * Click handler whose mode picks the action. Mode 0 sets the timed-off value to 1 in both
 * PlaySettings and the player controller, stops the dialog's running countdown, and refreshes the
 * selection. Any other mode shows a shared LoadingDialog from a VipDialog's child fragment
 * manager. fragment is cast to the type its mode expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.dialog;

import android.view.View;

import app.danmu.PlaySettings;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.core.weight.LoadingDialog;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.VipDialog;
import lifecycle.PlayerController2;

public final class TimedOffOneClickListener implements View.OnClickListener {
    public final int mode;
    public final com.welvivio.core.base.LBaseDialogFragment fragment;

    public TimedOffOneClickListener(com.welvivio.core.base.LBaseDialogFragment lBaseDialogFragment, int i) {
        this.mode = i;
        this.fragment = lBaseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        int defaultId;
        switch (this.mode) {
            case 0:
                defaultId = SettingDialog.DEFAULT_INDEX;
                SettingDialog settingDialog = (SettingDialog) this.fragment;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                // startTime is written before the controller is touched, so the static setting
                // changes even when no controller is attached.
                PlaySettings.startTime = 1L;
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    playerController2.setTimedOff(1L);
                }
                android.os.CountDownTimer countDownTimer = settingDialog.countDownTimer;
                // Cancelling the existing timer keeps an earlier countdown from running on after
                // the new value is chosen.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                settingDialog.updateTimeOffSelection();
                return;
            default:
                defaultPosition = 0;
                VipDialog vipDialog = (VipDialog) this.fragment;
                Intrinsics.checkNotNullParameter(vipDialog, "this$0");
                LoadingDialog.Companion companion = LoadingDialog.Companion;
                androidx.fragment.app.FragmentManager childFragmentManager = vipDialog.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                LoadingDialog loadingDialog = LoadingDialog.instance;
                // Lazily create and show the shared loading dialog once
                if (loadingDialog == null) {
                    // Double-checked creation: the instance is read again inside the lock on the
                    // companion, so two clicks cannot both create and show a dialog. showNow runs
                    // before the instance is stored in LoadingDialog.instance.
                    synchronized (companion) {
                        loadingDialog = LoadingDialog.instance;
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog();
                            loadingDialog.showNow(childFragmentManager, "LoadingDialog");
                            LoadingDialog.instance = loadingDialog;
                        }
                    }
                }
                // The message is set before showLoading, which receives 6000L, so the shown dialog
                // carries this text.
                loadingDialog.message = "加载中...";
                loadingDialog.showLoading(6000L);
                return;
        }
    }
}
