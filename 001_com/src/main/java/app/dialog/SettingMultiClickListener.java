/*
 * Click handler for three targets, chosen by mode. Mode 0 toggles the collect state in a
 * SettingDialog, mode 1 dismisses a SelectPathDialog, and any other value forwards to
 * CommentPopup.onFavoriteClick. target is cast per branch, so it must match its mode.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.databinding.DialogSettingBinding;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.SelectPathDialog;
import com.qw.lvd.ui.player.dialog.CommentPopup;
import lifecycle.PlayerController2;

public final class SettingMultiClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner target;

    public SettingMultiClickListener(LifecycleOwner lifecycleOwner, int i) {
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
                PlayerController2 playerController2 = settingDialog.timedOffStore;
                if (playerController2 != null) {
                    // Live streams are refused with a short toast and the state is left unchanged.
                    // With no controller attached, the click does nothing.
                    if (playerController2.isLive()) {
                        ToastUtils.showShortToast("直播视频暂无法收藏");
                        return;
                    }
                    // The flag is flipped before use, so the view and the callback both get the
                    // new value. For example, false becomes true, smallCollect is marked selected,
                    // and callback receives true.
                    settingDialog.collectSelected = !settingDialog.collectSelected;
                    ((DialogSettingBinding) settingDialog.getBinding()).smallCollect.setSelected(settingDialog.collectSelected);
                    settingDialog.callback.invoke(Boolean.valueOf(settingDialog.collectSelected));
                    settingDialog.getClass();
                    return;
                }
                return;
            case 1:
                unset = 0;
                SelectPathDialog selectPathDialog = (SelectPathDialog) this.target;
                Intrinsics.checkNotNullParameter(selectPathDialog, "this$0");
                selectPathDialog.dismiss();
                return;
            default:
                ((CommentPopup) this.target).onFavoriteClick();
                return;
        }
    }
}
