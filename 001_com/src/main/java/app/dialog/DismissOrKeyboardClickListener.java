/*
 * Click handler whose mode picks the action: mode 0 dismisses a SettingDialog, and any other mode
 * shows or hides the soft keyboard for editDm in a PopupSendDmBinding. The choice depends on
 * whether that binding's bottom bar is visible. target is cast to the type its mode's branch
 * expects, so a mismatched pair throws ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.util.KeyboardUtils;
import com.qw.lvd.databinding.PopupSendDmBinding;
import com.qw.lvd.ui.player.dialog.SendDmPopup;

public final class DismissOrKeyboardClickListener implements View.OnClickListener {
    /**
     * 0 selects the SettingDialog branch; every other value, negatives included, selects the
     * PopupSendDmBinding branch.
     */
    public final int mode;
    public final Object target;

    public DismissOrKeyboardClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int position;
        switch (this.mode) {
            case 0:
                position = SettingDialog.DEFAULT_INDEX;
                SettingDialog settingDialog = (SettingDialog) this.target;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                settingDialog.getClass();
                settingDialog.dismiss();
                return;
            default:
                PopupSendDmBinding popupSendDmBinding = (PopupSendDmBinding) this.target;
                int defaultPosition = SendDmPopup.DEFAULT_INDEX;
                View llBottom = popupSendDmBinding.llBottom;
                Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
                // 0 is View.VISIBLE: while llBottom shows, the keyboard is opened on editDm,
                // otherwise it is hidden.
                if (llBottom.getVisibility() == 0) {
                    KeyboardUtils.showSoftInput(popupSendDmBinding.editDm);
                    return;
                } else {
                    KeyboardUtils.hideSoftInput(popupSendDmBinding.editDm);
                    return;
                }
        }
    }
}
