/*
 * Click handler with two modes chosen at construction. Mode 0 clicks the cast_play view inside a
 * CastView target. Any other mode resets a DialogReadSetting target's text size to its
 * defaultTextSize.
 */
package app.click;

import android.view.View;

import com.welvivio.vd.ui.component.CastView;
import com.qw.novel.dialog.DialogReadSetting;

public final class DialogReadSettingListener implements View.OnClickListener {
  public final int mode;

  public final Object target;

  /**
   * Unlike the sibling listeners, this constructor takes the mode first and accepts any Object as
   * the target.
   */
  public DialogReadSettingListener(int code, Object target) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: ((CastView) this.target).findViewById(com.errpbc.bvh.R.id.cast_play).performClick(); break;
      default: {
        DialogReadSetting dialog = (DialogReadSetting) this.target;
        dialog.setTextSize(dialog.defaultTextSize);
      }
    }
  }
}
