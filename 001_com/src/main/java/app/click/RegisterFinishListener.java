/*
 * Reacts to a click by mode. Mode 0 asks a CastView target's ad controller, if it has one, to
 * close its ad. Any other mode finishes the RegisterActivity target, which closes that screen.
 */
package app.click;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.RegisterActivity;

import app.ad.AdController;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterFinishListener implements View.OnClickListener {

    /**
     * Must be a CastView when mode is 0 and a RegisterActivity otherwise, because the cast in
     * onClick fails on any other type.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public RegisterFinishListener(KeyEvent.Callback target, int mode) {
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
                AdController listener = castView.adController;
                if (listener != null) {
                    listener.closeAd();
                }
                break;
            }
            default: {
                Activity activity = (RegisterActivity) this.target;
                int i = RegisterActivity.REQUEST_REGISTER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish only requests that the activity close, and this handler still returns
                // normally.
                activity.finish();
                break;
            }
        }
    }
}
