/*
 * Click handler whose constructor int picks the action. Mode 0 opens the target CastView's cast
 * popup, and any other mode calls login on a LoginActivity target. The target's type must match
 * the mode, or the cast throws ClassCastException.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.LoginActivity;

public final class CastViewOrLoginListener implements View.OnClickListener {

  public final KeyEvent.Callback target;

  public final int mode;

  public CastViewOrLoginListener(KeyEvent.Callback target, int code) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        CastView castView = (CastView) this.target;
        castView.showCastPopup();
        break;
      }
      default: {
        LoginActivity activity = (LoginActivity) this.target;
        activity.login();
      }
    }
  }
}
