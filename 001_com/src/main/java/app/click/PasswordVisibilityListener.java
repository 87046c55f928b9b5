/*
 * Click handler for two screens, keyed by the constructor int. Mode 0 clicks the castClose view of
 * a LayoutCastViewBinding. Any other mode switches the login form's password field between masked
 * and plain text. The AppCompatImageView stored as view is the toggle, and its selected state
 * records whether the password is currently shown.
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
import com.qw.lvd.databinding.ActivityLoginBinding;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final int mode;

    public final ViewDataBinding binding;
    public final View view;

    public PasswordVisibilityListener(ViewDataBinding binding, View view, int code) {
        mode = code;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Both branches cast the binding to a concrete type, so a binding that does not match the
        // mode throws ClassCastException.
        switch (mode) {
            case 0: ((LayoutCastViewBinding) binding).castClose.performClick(); break;
            default: {
                ActivityLoginBinding loginBinding = (ActivityLoginBinding) binding;
                // The toggle is the view stored at construction, not the clicked view parameter.
                View toggle = (AppCompatImageView) this.view;
                // A selected toggle means the password is currently shown, so it gets hidden again
                loginBinding.etPassword.setTransformationMethod(toggle.isSelected() ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                EditText password = loginBinding.etPassword;
                // Puts the cursor at the length of the value StringsKt.trim returns for the current
                // text, after the transformation swap.
                password.setSelection(kotlin.text.StringsKt.trim((CharSequence) password.getText().toString()).toString().length());
                // The selection is flipped last so it matches the transformation just set. For
                // example, an unselected toggle shows the text in plain, then becomes selected, so
                // the next click masks the text again.
                toggle.setSelected(!toggle.isSelected());
            }
        }
    }
}
