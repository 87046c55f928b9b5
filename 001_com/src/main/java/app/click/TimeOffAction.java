/*
 * Kotlin no-argument callback that pauses the TitleView's controller. It then builds a
 * TimeOffPopup on the view's context, sets the shadow background, navigation bar and status bar
 * flags to false, and shows it.
 */
package app.click;

import com.welvivio.vd.ui.component.TitleView;
import com.welvivio.vd.ui.weight.dialog.TimeOffPopup;
import com.lxj.xpopup.core.BasePopupView;

public final class TimeOffAction implements kotlin.jvm.functions.Function0 {
  public final TitleView titleView;

  public TimeOffAction(TitleView titleView) {
    this.titleView =titleView;
  }

  @Override
  public final Object invoke() {
    titleView.controller.pause();
    titleView.getContext();
    com.lxj.xpopup.core.PopupInfo info = new com.lxj.xpopup.core.PopupInfo();
    Boolean disabled = Boolean.FALSE;
    info.hasShadowBg = disabled;
    info.hasNavigationBar = disabled;
    info.hasStatusBar = disabled;
    // Each invocation creates and shows a new popup instance.
    BasePopupView popup = new TimeOffPopup(titleView.getContext());
    popup.popupInfo = info;
    popup.show();
    return null;
  }
}
