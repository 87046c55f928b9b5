/*
 * Handles a click according to the mode given at construction. Mode 0 closes the ad of a CastView
 * target. Any other mode opens PrivacyActivity from a SettingActivity target, with a "type" extra
 * of "YHGY".
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welvivio.core.ui.PrivacyActivity;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.setting.SettingActivity;

import java.util.Arrays;

import app.ad.AdController;
import com.drake.serialize.intent.IntentsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAboutListener implements View.OnClickListener {

    public final KeyEvent.Callback target;
    public final int mode;

    public PrivacyAboutListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CastView castView = (CastView) this.target;
                int i = CastView.FLAG_DEFAULT;
                // A null target passes the cast above but fails this check, so the click stops
                // here with an exception.
                Intrinsics.checkNotNullParameter(castView, "this$0");
                AdController listener = castView.adController;
                // adController may be null, and then the click does nothing.
                if (listener != null) {
                    listener.closeAd();
                }
                break;
            }
            default: {
                // The SettingActivity serves as the Context that builds the intent and launches
                // the new activity.
                Context this_ = (SettingActivity) this.target;
                int i = SettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Pair[] pairArr = {TuplesKt.to("type", "YHGY")};
                Intent intent = new Intent(this_, PrivacyActivity.class);
                Pair[] pairArr2 = pairArr;
                // The array built just above holds one pair, so the extra is copied onto the
                // intent before it is started.
                if (!(pairArr2.length == 0)) {
                    IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairArr2, pairArr2.length));
                }
                this_.startActivity(intent);
                break;
            }
        }
    }
}
