/*
 * Hides the controller's share views, skipping any that are null, just as HideOverlayRunnable
 * does. The fields are read when run executes, so views assigned after construction are covered
 * too.
 */
package ui.player;

import android.view.View;

import com.welvivio.vd.ui.StandardVideoController;

/**
 * 隐藏分享图标控件
 */
public final class HideViewsRunnable implements Runnable {
    public final StandardVideoController controller;

    public HideViewsRunnable(StandardVideoController standardVideoController) {
        controller = standardVideoController;
    }

    @Override
    public final void run() {
        if(controller.shareLayout != null){
            controller.shareLayout.setVisibility(View.GONE);
        }
        if(controller.shareBottomLayout != null){
            controller.shareBottomLayout.setVisibility(View.GONE);
        }
    }
}
