/*
 * Toggles the editPwd2 field between masked and plain text on each click, using the toggle view's
 * selected state to remember which mode is showing.
 */
package app.register;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.qw.lvd.databinding.ActivityRegisterBinding;


public final class PasswordToggleListener implements View.OnClickListener {
  public final ActivityRegisterBinding binding;
  public final AppCompatImageView toggleView;

  public PasswordToggleListener(ActivityRegisterBinding activityRegisterBinding, AppCompatImageView appCompatImageView) {
    this.binding = activityRegisterBinding;
    this.toggleView = appCompatImageView;
  }

  @Override
  public final void onClick(View view) {
    ActivityRegisterBinding activityRegisterBinding = this.binding;
    Object object = this.toggleView;
    // A selected toggle means the text is shown, so this click masks it; an unselected one means
    // masked, so the text is revealed, and the state is flipped afterwards.
    activityRegisterBinding.editPwd2.setTransformationMethod(((View)object).isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    EditText editText = activityRegisterBinding.editPwd2;
    // The cursor goes to the trimmed text's length, so spaces at either end are not counted: "abc
    // " puts it at 3, not 5.
    editText.setSelection(kotlin.text.StringsKt.trim((CharSequence) editText.getText().toString()).toString().length());
    ((View)object).setSelected(((View)object).isSelected() ^ true);
  }
}
