/*
 * Click handler with a mode fixed at construction. Mode 0 closes the ad of a CastView target's
 * controller when one is set. Any other mode finishes the RegisterActivity target, which closes
 * that screen.
 */
package app.click;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.ad.AdController;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.RegisterActivity;

public final class RegisterFinishListener2 implements View.OnClickListener {

  public final KeyEvent.Callback target;

  public final int mode;

  public RegisterFinishListener2(KeyEvent.Callback target, int code) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // A target whose type does not match the mode throws ClassCastException at the cast.
    switch (mode) {
      case 0: {
        CastView castView = (CastView) this.target;
        AdController controller = castView.adController;
        if (controller != null) {
          controller.closeAd();
        }
        break;
      }
      default: {
        Activity activity = (RegisterActivity) this.target;
        activity.finish();
      }
    }
  }
}
