/*
 * Hides the controller's two share views and skips any that are null. ScreenshotCallback2 posts
 * this runnable three seconds after a screenshot, so the share overlay goes away by itself.
 */
package ui.player;

import android.view.View;

import com.welvivio.vd.ui.StandardVideoController;

public final class HideOverlayRunnable implements Runnable {
    public final StandardVideoController controller;

    public HideOverlayRunnable(StandardVideoController standardVideoController) {
        controller = standardVideoController;
    }

    @Override
    public final void run() {
        final View shareLayout = controller.shareLayout;
        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
        }
        final View shareBottomLayout = controller.shareBottomLayout;
        if(shareBottomLayout != null){
            shareBottomLayout.setVisibility(View.GONE);
        }
    }
}
