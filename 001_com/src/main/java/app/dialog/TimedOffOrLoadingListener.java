/*
 * Handles two clicks by mode on a base dialog fragment: 0 sets the timed-off value to 1 in a
 * SettingDialog and stops its countdown, and any other value shows a shared loading dialog from a
 * VipDialog. The fragment is cast per branch, so the mode must match its real type.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.danmu.PlaySettings;
import com.welvivio.core.base.LBaseDialogFragment;
import com.welvivio.core.weight.LoadingDialog;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.VipDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹窗与播放器播放控制监听
 */
public final class TimedOffOrLoadingListener implements View.OnClickListener {

    public final int mode;
    public final LBaseDialogFragment fragment;

    public TimedOffOrLoadingListener(LBaseDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            /*
             * 定时关闭设置
             */
            case (0x00): {
                SettingDialog fragment = (SettingDialog) this.fragment;
                int defaultIndex = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The value 1 is written to the global PlaySettings.startTime and to the optional
                // store, and any running timer is cancelled before the selection is refreshed.
                PlaySettings.startTime = 1L;
                if (fragment.timedOffStore != null) {
                    fragment.timedOffStore.setTimedOff(1L);
                }
                CountDownTimer timer = fragment.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                fragment.updateTimeOffSelection();
                break;
            }
            default: {
                Fragment fragment = (VipDialog) this.fragment;
                int _UNSET = 0;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoadingDialog.Companion companion = LoadingDialog.Companion;
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // LoadingDialog.instance is shared. It is created only while that instance is
                // null, under a lock on the companion, with a second null check inside so two
                // callers cannot both create one; later clicks reuse the existing dialog.
                LoadingDialog dialog = LoadingDialog.instance;
                if (dialog == null) {
                    synchronized (companion) {
                        dialog = LoadingDialog.instance;
                        if (dialog == null) {
                            dialog = new LoadingDialog();
                            ((DialogFragment) dialog).showNow(fragmentManager, "LoadingDialog");
                            LoadingDialog.instance = dialog;
                        }
                    }
                }
                dialog.message = "加载中...";
                dialog.showLoading(6000L);
                break;
            }

        }
    }
}
