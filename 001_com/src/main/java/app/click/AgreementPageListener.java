/*
 * Click handler shared by two screens, with the int given at construction choosing the action on
 * each click. Mode 0 treats the target as a CastView and resumes its ad controller's ad when one
 * is set. Any other mode treats the target as a SettingActivity and starts PrivacyActivity with a
 * "type" extra of "YHXY".
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.ad.AdController;
import com.welvivio.core.ui.PrivacyActivity;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.setting.SettingActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.drake.serialize.intent.IntentsKt;

public final class AgreementPageListener implements View.OnClickListener {
  public final int mode;
  public final KeyEvent.Callback target;

  public AgreementPageListener(KeyEvent.Callback target, int code) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // A target that is not the type its mode expects fails the cast with ClassCastException.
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
        Context context = (SettingActivity) this.target;
        Pair[] pairs = Arrays.copyOf(new Pair[]{TuplesKt.to("type", "YHXY")}, 1);
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The array holds one pair, so this check always passes and the extra is always added.
        if (pairs.length != 0) {
          IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
        }
        context.startActivity(intent);
      }
    }
  }
}
