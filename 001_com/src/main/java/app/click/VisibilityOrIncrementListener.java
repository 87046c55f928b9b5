/*
 * Click handler with three modes set at construction, each casting binding and target to the types
 * it expects. Mode 0 clicks a LayoutCastViewBinding's castClose view. Mode 1 switches the register
 * form's password field between masked and plain text, tracking the state in the selected flag of
 * the AppCompatImageView target. Any other mode raises the read-setting dialog's text size by one.
 */
package app.click;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.databinding.LayoutCastViewBinding;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.databinding.ActivityRegisterBinding;
import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;

public final class VisibilityOrIncrementListener implements View.OnClickListener {
    public final int mode;

    public final ViewDataBinding binding;
    public final Object target;

    public VisibilityOrIncrementListener(ViewDataBinding binding, Object target, int code) {
        mode = code;
        this.binding = binding;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: ((LayoutCastViewBinding) binding).castClose.performClick(); break;
            case 1: {
                ActivityRegisterBinding registerBinding = (ActivityRegisterBinding) binding;
                View toggle = (AppCompatImageView) this.target;
                // A selected toggle means the password is currently shown, so it gets hidden again
                registerBinding.editPwd.setTransformationMethod(toggle.isSelected() ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                EditText password = registerBinding.editPwd;
                // Puts the cursor at the length of the value StringsKt.trim returns for the current
                // text.
                password.setSelection(kotlin.text.StringsKt.trim((CharSequence) password.getText().toString()).toString().length());
                // The flip happens after the swap, so the selected flag stays equal to whether the
                // password is visible.
                toggle.setSelected(!toggle.isSelected());
                break;
            }
            default: {
                DialogReadSettingBinding settingBinding = (DialogReadSettingBinding) binding;
                DialogReadSetting dialog = (DialogReadSetting) target;
                // The next size is derived from the number shown in fontValueText, not from stored
                // state. Text that is not an integer makes Integer.valueOf throw
                // NumberFormatException.
                int size = Integer.valueOf(settingBinding.fontValueText.getText().toString()).intValue() + 1;
                // The font size may grow up to 20 above the default
                if (size <= dialog.defaultTextSize + 20) {
                    // With defaultTextSize 16 the limit is 36: text "35" gives 36, which is
                    // applied, while "36" gives 37, so nothing changes.
                    dialog.setTextSize(size);
                }
            }
        }
    }
}
