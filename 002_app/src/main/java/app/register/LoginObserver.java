/*
 * Copies the account and password from each registration event into the login form, and places
 * each field's cursor after its last character.
 */
package app.register;

import androidx.lifecycle.Observer;

import com.qw.lvd.bean.RegisterEvent;
import com.qw.lvd.databinding.ActivityLoginBinding;
import com.qw.lvd.ui.mine.register.LoginActivity;

public final class LoginObserver implements Observer<RegisterEvent> {
  public final LoginActivity activity;

  public LoginObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(RegisterEvent registerEvent) {
    LoginActivity loginActivity = this.activity;
    ActivityLoginBinding activityLoginBinding = (ActivityLoginBinding)loginActivity.getBinding();
    activityLoginBinding.etAccount.setText(registerEvent.getAccount());
    // The selection index is the event string's length, which equals the text just set; a
    // 5-character account puts the cursor at index 5.
    activityLoginBinding.etAccount.setSelection(registerEvent.getAccount().length());
    activityLoginBinding.etPassword.setText(registerEvent.getPassword());
    activityLoginBinding.etPassword.setSelection(registerEvent.getPassword().length());
  }
}
