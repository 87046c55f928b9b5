/*
 * Handles two clicks by mode: 0 dismisses a SettingDialog, and any other value shows or hides the
 * soft keyboard for the editDm field of a send popup's binding. The Object target is cast per
 * branch, so it must fit the mode.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.util.KeyboardUtils;
import com.qw.lvd.databinding.PopupSendDmBinding;
import com.qw.lvd.ui.player.dialog.SendDmPopup;

import kotlin.jvm.internal.Intrinsics;

public final class SendDmKeyboardListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public SendDmKeyboardListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0x00: {
                DialogFragment dialog = (SettingDialog) target;
                int _DEFAULT_INDEX = SettingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                PopupSendDmBinding binding = (PopupSendDmBinding) target;
                int _DEFAULT_INDEX = SendDmPopup.DEFAULT_INDEX;
                // The keyboard follows the bottom bar's visibility at click time: when llBottom is
                // VISIBLE the keyboard opens on editDm, and when it is INVISIBLE or GONE the
                // keyboard closes.
                boolean next = binding.llBottom.getVisibility() == View.VISIBLE;
                if (next) {
                    KeyboardUtils.showSoftInput(binding.editDm);
                } else {
                    KeyboardUtils.hideSoftInput(binding.editDm);
                }
                break;
            }
        }
    }
}
