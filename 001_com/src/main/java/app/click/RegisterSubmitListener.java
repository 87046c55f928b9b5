/*
 * Click handler whose mode 0 resumes a CastView target's ad when it has a controller, and whose
 * other modes submit a RegisterActivity's form. The submit path reads the activity's input into
 * its account, password and confirmPassword fields. It stops at the first failing check with a
 * toast, and only when all checks pass does it launch a RegisterRequest in a network scope bound
 * to the activity.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

import app.ad.AdController;
import app.register.RegisterRequest;
import toast.ToastHelper;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.RegisterActivity;


public final class RegisterSubmitListener implements View.OnClickListener {
  public final KeyEvent.Callback target;
  public final int mode;

  public RegisterSubmitListener(KeyEvent.Callback target, int code) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        CastView castView = (CastView) this.target;
        AdController controller = castView.adController;
        if (controller != null) {
          controller.resumeAd();
        }
        break;
      }
      default: {
        RegisterActivity activity = (RegisterActivity) this.target;
        activity.readInput();
        // Validate account, password and confirmation before sending the registration
        if (activity.account.length() == 0) {
          // Only the first failing check shows a toast; for example, an empty account together
          // with an empty password shows just the account message.
          ToastHelper.show("\u8bf7\u8f93\u5165\u8d26\u53f7");
        } else if (activity.password.length() == 0) {
          ToastHelper.show("\u8bf7\u8f93\u5165\u5bc6\u7801");
        } else if (activity.confirmPassword.length() == 0) {
          ToastHelper.show("\u8bf7\u518d\u6b21\u8f93\u5165\u5bc6\u7801");
        } else if (!Objects.equals(activity.confirmPassword, activity.password)) {
          // Objects.equals compares the two values by content, so separately built strings with
          // the same characters count as matching.
          ToastHelper.show("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
        } else {
          activity.readInput();
          // The request runs on the main dispatcher in a scope tied to the activity's ON_DESTROY
          // event, and null is passed to RegisterRequest's constructor as given.
          com.drake.net.utils.ScopeKt.scopeNetLife(activity, androidx.lifecycle.Lifecycle.Event.ON_DESTROY, kotlinx.coroutines.Dispatchers.getMain(), new RegisterRequest(activity, null));
        }
      }
    }
  }
}
