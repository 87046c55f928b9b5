/*
 * Opens PrivacyActivity from the settings screen on click, passing a string extra named type with
 * the value YSZC.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drake.serialize.intent.IntentsKt;
import com.welvivio.core.ui.PrivacyActivity;
import com.qw.lvd.ui.mine.setting.SettingActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {
   public final SettingActivity activity;

   public PrivacyClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      int defaultValue = SettingActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNull(context, "this$0");
      String type = "YSZC";
      Pair<String, Object>[] pairs = new Pair[]{TuplesKt.to("type", type)};
      Intent intent = new Intent(context, PrivacyActivity.class);

      // The pair array always has one entry, so the extras are always copied onto the intent
      // before the activity starts.
      boolean hasExtras = true ^ pairs.length == 0;
      if (hasExtras) {
         IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
      }

      context.startActivity(intent);
   }
}
