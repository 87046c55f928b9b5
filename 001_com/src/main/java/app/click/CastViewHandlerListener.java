/*
 * Click handler that resumes the ad of the given CastView's ad controller. The controller is read
 * at click time, and when it is null the click does nothing.
 */
package app.click;

import android.view.View;

import app.ad.AdController;
import com.welvivio.vd.ui.component.CastView;

public final class CastViewHandlerListener implements android.view.View.OnClickListener {
  public final CastView castView;

  public CastViewHandlerListener(CastView castView) {
    this.castView = castView;
  }

  @Override
  public final void onClick(android.view.View view) {
    AdController controller = castView.adController;
    if (controller != null) {
      controller.resumeAd();
    }
  }
}
