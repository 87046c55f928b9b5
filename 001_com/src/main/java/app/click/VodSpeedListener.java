/*
 * Kotlin one-argument callback that casts its argument to String, passes it to the
 * VodControlView's setSpeed and returns null. A non-String argument fails the cast.
 */
package app.click;

import com.welvivio.vd.ui.component.VodControlView;

public final class VodSpeedListener implements kotlin.jvm.functions.Function1 {
  public final VodControlView vodControlView;

  public VodSpeedListener(VodControlView vodControlView) {
    this.vodControlView = vodControlView;
  }

  @Override
  public final Object invoke(Object o) {
    String s = (String) o;
    vodControlView.setSpeed(s);
    return null;
  }
}
