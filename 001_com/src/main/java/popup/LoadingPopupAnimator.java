/*
 * A Runnable that passes the loading popup's u and w views false and its v view true through i.r.
 * When popupView.x is false, it animates these changes with a fade and bounds transition on r.
 */
package popup;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.transition.MaterialFade;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.i;

public final class LoadingPopupAnimator implements Runnable {

    public final LoadingPopupView popupView;

    @Override
    public void run() {
        if (!popupView.x) {
            TransitionSet transition =
                    new TransitionSet().setDuration(popupView.getAnimationDuration()).addTransition(new MaterialFade()).addTransition(new ChangeBounds());
            // This must start before the i.r calls so the transition captures the state before and
            // after the changes and animates between them.
            TransitionManager.beginDelayedTransition(popupView.r, transition);
        }
        i.r(popupView.u, false);
        i.r(popupView.v, true);
        i.r(popupView.w, false);
    }

    public LoadingPopupAnimator(LoadingPopupView popupView) {
        this.popupView = popupView;
    }
}
