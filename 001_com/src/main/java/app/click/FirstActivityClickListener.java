/*
 * Click handler with a mode fixed at construction. Mode 0 closes the ad of a CastView target's
 * controller, and skips this when no controller is set. Any other mode calls navigateToMain on a
 * FirstActivity target.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import app.ad.AdController;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.FirstActivity;

public final class FirstActivityClickListener implements View.OnClickListener {
    public final int mode;

    public final KeyEvent.Callback target;

    public FirstActivityClickListener(KeyEvent.Callback target, int code) {
        mode = code;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target passed in must be the type its mode casts to; otherwise every click throws
        // ClassCastException.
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
                FirstActivity activity = (FirstActivity) this.target;
                activity.navigateToMain();
            }
        }
    }
}
