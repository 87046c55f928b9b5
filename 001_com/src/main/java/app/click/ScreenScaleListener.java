/*
 * Kotlin one-argument callback that casts its argument to Integer and passes it as the scale type
 * to the TitleView controller's setScreenScaleType, then returns null.
 */
package app.click;

import com.welvivio.vd.ui.component.TitleView;

public final class ScreenScaleListener implements kotlin.jvm.functions.Function1 {
  public final TitleView titleView;

  public ScreenScaleListener(TitleView titleView) {
    this.titleView = titleView;
  }

  @Override
  public final Object invoke(Object o) {
    Integer param = (Integer) o;
    titleView.controller.setScreenScaleType(param);
    return null;
  }
}
