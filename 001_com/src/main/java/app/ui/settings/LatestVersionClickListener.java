/*
 * Answers every click with a short toast saying the app is already at its latest version; no
 * version lookup happens here.
 */
package app.ui.settings;

import android.view.View;

import app.util.toast.ToastUtils;
import com.qw.lvd.ui.mine.setting.SettingActivity;

public final class LatestVersionClickListener implements View.OnClickListener {
   public LatestVersionClickListener() {
   }

   @Override
   public final void onClick(View view) {
      int defaultValue = SettingActivity.DEFAULT_VALUE;
      ToastUtils.showShortToast("已经是最新版本");
   }
}
