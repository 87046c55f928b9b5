/*
 * Dispatches a click by the mode fixed at construction: mode 0 treats the target as a CastView and
 * opens its cast popup, and any other mode treats it as a LoginActivity and runs its login.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CastViewLoginClickListener implements View.OnClickListener {

    /**
     * Cast to CastView or LoginActivity in onClick according to mode, so a target of the other
     * type throws ClassCastException there.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public CastViewLoginClickListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CastView castView = (CastView) this.target;
                int i = CastView.FLAG_DEFAULT;
                Intrinsics.checkNotNullParameter(castView, "this$0");
                castView.showCastPopup();
                break;
            }
            default: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                int i = LoginActivity.REQUEST_LOGIN;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.login();
                break;
            }
        }
    }
}
