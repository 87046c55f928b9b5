/*
 * Handles two unrelated clicks by mode: 0 turns the proxy off in a SettingDialog, and any other
 * value finishes a GameActivity. The target is an untyped Object that is cast inside each branch,
 * so it must match the mode.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.danmu.PlaySettings;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.game.GameActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹窗与播放器播放控制监听
 */
public final class ProxyOrExitClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ProxyOrExitClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            /*
             * 关闭代理
             */
            case 0x00: {
                SettingDialog dialog = (SettingDialog) target;
                int _DEFAULT_INDEX = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The per-item store is optional, but the global PlaySettings flag is cleared
                // either way. updateProxyState runs last so it sees both changes.
                if (dialog.timedOffStore != null) {
                    dialog.timedOffStore.setEnableProxy(false);
                }
                PlaySettings.INSTANCE.setEnableProxy(false);
                dialog.updateProxyState();
                break;
            }
            /*
             * 结束
             */
            default: {
                // Any mode other than 0 lands here, including negative values.
                Activity activity = (GameActivity) target;
                int _DEFAULT_POSITION2 = GameActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
