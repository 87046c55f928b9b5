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
    // Playback is paused before the timer popup is shown.
    titleView.player.pause();
    titleView.getContext();
    pa.f_2 info = new pa.f_2();
    // One Boolean.FALSE instance is assigned to all three info fields before the popup is shown.
    Boolean disabled = Boolean.FALSE;
    info.d = disabled;
    info.m = disabled;
    info.l = disabled;
    BasePopupView popup = new TimeOffPopup(titleView.getContext());
    popup.a_5 = info;
    popup.p();
    return null;
  }
}
