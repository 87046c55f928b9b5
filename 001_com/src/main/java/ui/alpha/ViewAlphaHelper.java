/*
 * Applies pressed and disabled alpha to a view that it holds weakly. The switches and alpha levels
 * are read from theme attributes when the helper is built. applyEnabled sets alpha from an enabled
 * state, and applyPressedAlpha sets it from a pressed state. setDisabledAlphaEnabled flips the
 * disabled switch and reapplies it at once through applyEnabled.
 */
package ui.alpha;

import android.view.View;

import androidx.annotation.NonNull;

import app.permission.ImageCache;
import com.welvivio.core.R;

import java.lang.ref.WeakReference;

public final class ViewAlphaHelper implements AlphaStateHelper {

    /**
     * The reference is weak so the helper does not keep the view alive. Every method returns early
     * once it is cleared.
     */
    public WeakReference<View> viewRef;
    public boolean switchAlphaPressed;
    public boolean switchAlphaDisabled;
    public float alphaPressed;
    public float alphaDisabled;

    public ViewAlphaHelper(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        switchAlphaPressed = ImageCache.getBooleanAttr(view.getContext(), R.attr.xui_switch_alpha_pressed);
        switchAlphaDisabled = ImageCache.getBooleanAttr(view.getContext(), R.attr.xui_switch_alpha_disabled);
        alphaPressed = ImageCache.getFloatAttr(view.getContext(), R.attr.xui_alpha_pressed);
        alphaDisabled = ImageCache.getFloatAttr(view.getContext(), R.attr.xui_alpha_disabled);
    }

    public final void applyEnabled(View v, boolean enabled) {
        View targetView = viewRef.get();
        if (targetView == null) {
            return;
        }
        // Example: with the disabled switch on and alphaDisabled 0.5, enabled false gives 0.5.
        // Enabled true, or the switch off, gives 1.
        float alpha = switchAlphaDisabled && !enabled ? alphaDisabled : 1;
        // When v is a different view, its enabled state is copied onto the target. The inequality
        // check avoids redundant setEnabled calls.
        if (v != targetView && targetView.isEnabled() != enabled) {
            targetView.setEnabled(enabled);
        }
        targetView.setAlpha(alpha);
    }

    public final void applyPressedAlpha(View v, boolean pressed) {
        View targetView = viewRef.get();
        if (targetView == null) {
            return;
        }
        // While v is disabled, pressed is ignored. If the disabled switch is off, the alpha is
        // left as it was.
        if (v.isEnabled()) {
            targetView.setAlpha(switchAlphaPressed && pressed && v.isClickable() ? alphaPressed : 1);
        } else {
            if (switchAlphaDisabled) {
                targetView.setAlpha(alphaDisabled);
            }
        }
    }

    public final void setDisabledAlphaEnabled(boolean enabled) {
        switchAlphaDisabled = enabled;
        View targetView = viewRef.get();
        if (targetView != null) {
            // Passes the target view with its own state so the new switch takes effect
            // immediately. Since v is the target, setEnabled is not called.
            applyEnabled(targetView, targetView.isEnabled());
        }
    }
}
