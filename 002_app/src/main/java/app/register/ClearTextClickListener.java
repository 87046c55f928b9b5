/*
 * Clears the account field of the login binding whenever the view it is registered on is clicked;
 * the clicked view itself is not used.
 */
package app.register;

import android.view.View;

import com.qw.lvd.databinding.ActivityLoginBinding;

public final class ClearTextClickListener implements View.OnClickListener {
  public final ActivityLoginBinding binding;

  public ClearTextClickListener(ActivityLoginBinding activityLoginBinding) {
    this.binding = activityLoginBinding;
  }

  @Override
  public final void onClick(View view) {
    ActivityLoginBinding activityLoginBinding = this.binding;
    activityLoginBinding.etAccount.setText("");
  }
}
