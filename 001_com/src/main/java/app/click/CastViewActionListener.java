/*
 * Click handler that opens the cast popup of the CastView it was built with and ignores the
 * clicked view.
 */
package app.click;

import android.view.View;

import com.welvivio.vd.ui.component.CastView;

public final class CastViewActionListener implements View.OnClickListener {

  public final CastView castView;

  public CastViewActionListener(CastView castView) {
    this.castView = castView;
  }

  @Override
  public final void onClick(View view) {
    castView.showCastPopup();
  }
}
