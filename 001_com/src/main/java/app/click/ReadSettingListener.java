/*
 * Handles three kinds of click by mode, casting the binding and target to types that depend on the
 * mode. Mode 0 forwards to the castClose view. Mode 1 toggles whether the register password field
 * shows its text, using an image view's selected state as the flag. Any other mode raises the font
 * size shown in fontValueText by one, up to a cap.
 */
package app.click;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.databinding.LayoutCastViewBinding;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.databinding.ActivityRegisterBinding;
import com.qw.lvd.ui.mine.register.RegisterActivity;
import com.qw.novel.databinding.DialogReadSettingBinding;
import com.qw.novel.dialog.DialogReadSetting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReadSettingListener implements View.OnClickListener {

    /**
     * Holds an AppCompatImageView in mode 1 and a DialogReadSetting otherwise, and is not read in
     * mode 0.
     */
    public final Object target;
    public final ViewDataBinding binding;
    public final int mode;

    public ReadSettingListener(ViewDataBinding viewDataBinding, Object obj, int mode) {
        this.mode = mode;
        this.binding = viewDataBinding;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LayoutCastViewBinding binding = (LayoutCastViewBinding) this.binding;
                binding.castClose.performClick();
                break;
            }
            case 1: {
                ActivityRegisterBinding this_apply = (ActivityRegisterBinding) this.binding;
                AppCompatImageView $this$apply = (AppCompatImageView) this.target;
                int i = RegisterActivity.REQUEST_REGISTER;

                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply$1");
                EditText editText = this_apply.editPwd;
                // A selected icon means the text is shown, so it switches to masking. An
                // unselected icon switches to plain text. The selection is flipped afterwards to
                // match.
                editText.setTransformationMethod($this$apply.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                EditText editText2 = this_apply.editPwd;
                EditText editPwd = this_apply.editPwd;
                // Puts the cursor at the length of the trimmed text. With no surrounding spaces,
                // that is the end of the field.
                editText2.setSelection(StringsKt.trim(editPwd.getText().toString()).toString().length());
                $this$apply.setSelected(!$this$apply.isSelected());
                break;
            }
            default: {
                DialogReadSettingBinding this_apply = (DialogReadSettingBinding) this.binding;
                DialogReadSetting this$0 = (DialogReadSetting) this.target;
                int i = DialogReadSetting.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TextView textView = this_apply.fontValueText;
                // Integer.valueOf throws NumberFormatException if the shown text is not a plain
                // integer. For example, "18" gives addSize 19.
                int addSize = Integer.valueOf(textView.getText().toString()).intValue() + 1;
                // the size may grow at most 20 above the base size
                if (addSize <= this$0.defaultTextSize + 20) {
                    // Example: with defaultTextSize 16 the cap is 36, so a click at 36 computes 37
                    // and the size stays unchanged.
                    this$0.setTextSize(addSize);
                }
                break;
            }
        }
    }
}
