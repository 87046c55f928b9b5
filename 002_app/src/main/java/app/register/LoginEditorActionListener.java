/*
 * Calls login() only when the editor action id is 6; it always returns false, so the TextView
 * treats every action as unhandled.
 */
package app.register;

import android.view.KeyEvent;
import android.widget.TextView;

import com.qw.lvd.ui.mine.register.LoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  public final LoginActivity activity;

  public LoginEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
    LoginActivity loginActivity = this.activity;
    if (n == 6) {
      loginActivity.login();
    }
    return false;
  }
}
