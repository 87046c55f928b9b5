/*
 * Saves a switch's checked state in the default MMKV store under the key personality each time it
 * changes. Nothing else reacts here.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import app.danmu.PlaySettings;
import com.qw.lvd.ui.mine.setting.SettingActivity;

public final class ToggleTwoListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int defaultValue = SettingActivity.DEFAULT_VALUE;
      PlaySettings settings = PlaySettings.INSTANCE;
      settings.getClass();
      com.tencent.mmkv.MMKV.defaultMMKV().encode("personality", checked);
   }
}
