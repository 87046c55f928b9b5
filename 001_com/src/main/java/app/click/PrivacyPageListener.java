/*
 * Click handler whose constructor int picks the action. Mode 0 opens the target CastView's cast
 * popup. Any other mode starts PrivacyActivity from a SettingActivity target with a "type" extra
 * of "MZSM".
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

import kotlin.Pair;
import kotlin.TuplesKt;

import com.drake.serialize.intent.IntentsKt;

public final class PrivacyPageListener implements View.OnClickListener {
  public final int mode;
  public final KeyEvent.Callback target;

  public PrivacyPageListener(KeyEvent.Callback target, int code) {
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
        Context context = (SettingActivity) this.target;
        Pair[] pairs = Arrays.copyOf(new Pair[]{TuplesKt.to("type", "MZSM")}, 1);
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The array holds one pair, so the length check always passes and the extra is added
        // before startActivity.
        if (pairs.length != 0) {
          IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
        }
        context.startActivity(intent);
      }
    }
  }
}
