/*
 * Slides a popup's content view back to translationY 0, linearly over 100 ms. Position, attach and
 * bubble popups are skipped, as are full-screen popups whose content view has transient state.
 */
package app.popup.bridge;

import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class PopupTranslateRunnable implements Runnable {
    public final PopupKeyboardListener holder;

    public PopupTranslateRunnable(PopupKeyboardListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        BasePopupView popupView = this.holder.popupView;
        // These popup kinds return early, so their content keeps whatever translationY it had. A
        // full-screen popup is skipped only while its content has transient state.
        if (popupView instanceof PositionPopupView ||
                popupView instanceof AttachPopupView ||
                popupView instanceof BubbleAttachPopupView ||
                (popupView instanceof FullScreenPopupView && popupView.getPopupContentView().hasTransientState())) {
            return;
        }
        popupView.getPopupContentView().animate().translationY(0f).setInterpolator(new LinearInterpolator()).setDuration(100)
                .start();
    }
}
