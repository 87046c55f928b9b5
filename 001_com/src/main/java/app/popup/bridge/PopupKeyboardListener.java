/*
 * Carries the popup view for keyboard-change callbacks. ShowPopupRunnable creates one for each
 * shown popup, and PopupTranslateRunnable reads its popup.
 */
package app.popup.bridge;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public final class PopupKeyboardListener implements KeyboardUtils.a_2 {
    public final BasePopupView popupView;

    public PopupKeyboardListener(BasePopupView popupView) {
        this.popupView = popupView;
    }
}
