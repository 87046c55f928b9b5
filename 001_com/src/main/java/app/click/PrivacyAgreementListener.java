/*
 * On click, mode 0 shows the cast popup of a CastView target. Any other mode starts
 * PrivacyActivity from a SettingActivity target, passing the pair "type" to "MZSM" as an intent
 * extra.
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

import com.drake.serialize.intent.IntentsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreementListener implements View.OnClickListener {

    /**
     * Its runtime type must match mode, CastView for 0 and SettingActivity otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public PrivacyAgreementListener(KeyEvent.Callback target, int mode) {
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
                // The SettingActivity is used as the Context that launches the new activity.
                Context this_ = (SettingActivity) this.target;
                int i = SettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Pair[] pairArr = {TuplesKt.to("type", "MZSM")};
                Intent intent = new Intent(this_, PrivacyActivity.class);
                Pair[] pairArr2 = pairArr;
                if (!(pairArr2.length == 0)) {
                    // Extras are attached before startActivity because the intent is handed off in
                    // that call.
                    IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairArr2, pairArr2.length));
                }
                this_.startActivity(intent);
                break;
            }
        }
    }
}
