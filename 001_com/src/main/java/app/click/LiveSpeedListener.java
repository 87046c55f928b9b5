/*
 * Kotlin one-argument callback that casts its argument to String, passes it to the
 * LiveControlView's setSpeed and returns null. A non-String argument fails the cast.
 */
package app.click;

import com.welvivio.vd.ui.component.LiveControlView;

public final class LiveSpeedListener implements kotlin.jvm.functions.Function1 {
  public final LiveControlView liveControlView;

  public LiveSpeedListener(LiveControlView liveControlView) {
    this.liveControlView = liveControlView;
  }

  @Override
  public final Object invoke(Object o) {
    String s = (String) o;
    liveControlView.setSpeed(s);
    return null;
  }
}
