/*
 * Holds a popup's options: boxed boolean flags with their defaults, plus an anchor view, a touch
 * point and an animator. Because the flags are boxed Booleans, each can also be null.
 */
package app.popup.bridge;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import playback.c_2;

public final class PopupOptions2 {
    public Boolean dismissOnTouchOutside = true,
            dismissOnBackPressed = true,
            hasStatusBar = true,
            hasShadowBackground = true,
            isLightStatusBar = false,
            isRequestFocus = false,
            isDestroyOnDismiss = true,
            isLightNavigationBar = false,
            hasStatusBarSpace = true,
            hasNavigationBar = true,
            isDimBackground = false;
    public View atView;
    public PointF touchPoint;
    public c_2 popupAnimator;

    /**
     * Returns atView's rectangle in window coordinates. For a location of (10, 200) and a measured
     * size of 100x40, it gives Rect(10, 200, 110, 240). atView must be non-null, and before
     * measuring its width and height read 0.
     */
    public final Rect getViewRect() {
        int[] locations = new int[2];
        atView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + atView.getMeasuredWidth(),
                locations[1] + atView.getMeasuredHeight());
    }

}
