/*
 * Dispatches a click to one of three owners by an integer mode: 0 toggles collecting in a
 * SettingDialog, 1 dismisses a SelectPathDialog, and any other value calls
 * CommentPopup.onFavoriteClick. The owner is held as a LifecycleOwner and cast only when the click
 * arrives, so pairing a mode with the wrong owner type throws ClassCastException at that moment.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.util.toast.ToastUtils;
import com.welvivio.core.base.LBaseDialogFragment;
import com.welvivio.vd.databinding.DialogSettingBinding;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.qw.lvd.ui.dialog.SelectPathDialog;
import com.qw.lvd.ui.player.dialog.CommentPopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹窗与播放器动作监听
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int mode;
    public final LifecycleOwner owner;

    public DialogActionListener(LifecycleOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case (0x00): {
                SettingDialog dialog = (SettingDialog) owner;
                int defaultIndex = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With no store the click does nothing, and a live item only shows a toast and
                // leaves the collect flag as it was.
                if (dialog.timedOffStore != null) {
                    if (dialog.timedOffStore.isLive()) {
                        // 直播无法收藏
                        ToastUtils.showShortToast("直播视频暂无法收藏");
                    } else {
                        // The flag is flipped before it is used so the view and the callback both
                        // see the new value: false becomes true, and both receive true.
                        dialog.collectSelected = !dialog.collectSelected;
                        ((DialogSettingBinding) ((LBaseDialogFragment) dialog).getBinding()).smallCollect.setSelected(dialog.collectSelected);
                        dialog.callback.invoke(dialog.collectSelected);
                    }
                }
                break;
            }
            case (0x01): {
                DialogFragment dialog = (SelectPathDialog) owner;

                int _UNSET = 0;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                ((CommentPopup) owner).onFavoriteClick();
                break;
            }
        }
    }
}
