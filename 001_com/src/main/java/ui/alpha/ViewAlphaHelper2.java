/*
 * Sets a view's alpha for its pressed and disabled states, using theme attributes read once in the
 * constructor: two switches turn each effect on, and two floats give the alpha to use. The view is
 * held only weakly, so every method first checks that it still exists and does nothing if it has
 * been collected. Changing the disabled switch reapplies the enabled state at once.
 */
package ui.alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.welvivio.core.R;

import java.lang.ref.WeakReference;

import app.permission.ImageCache;

public final class ViewAlphaHelper2 implements AlphaStateHelper {

    public boolean switchAlphaPressed;
    public boolean switchAlphaDisabled;

    public float alphaPressed;
    public float alphaDisabled;

    public WeakReference<View> viewRef;

    public ViewAlphaHelper2(@NonNull View view) {
        this.viewRef = new WeakReference<>(view);
        switchAlphaPressed = ImageCache.getBooleanAttr(view.getContext(), R.attr.xui_switch_alpha_pressed);
        switchAlphaDisabled = ImageCache.getBooleanAttr(view.getContext(), R.attr.xui_switch_alpha_disabled);
        alphaPressed = ImageCache.getFloatAttr(view.getContext(), R.attr.xui_alpha_pressed);
        alphaDisabled = ImageCache.getFloatAttr(view.getContext(), R.attr.xui_alpha_disabled);
    }

    @Override
    public final void applyEnabledState(View view, boolean enable) {
        View target = viewRef.get();
        if (target == null)
            return;

        float alpha = 1.0f;
        if (switchAlphaDisabled && !enable) {
            alpha = alphaDisabled;
        }

        // When a different view drives the state, the target's enabled flag is synced to it;
        // setEnabled is skipped when the flag already matches.
        if (view != target && target.isEnabled() != enable)
            target.setEnabled(enable);
        target.setAlpha(alpha);
    }

    @Override
    public final void applyPressedAlpha(View view, boolean isPressed) {
        View target = viewRef.get();
        if (target == null)
            return;

        if (view.isEnabled()) {
            float pressed = 1.0f;
            // Pressed alpha needs the switch on, an active press and a clickable view; in every
            // other enabled case alpha goes back to 1.0.
            if (switchAlphaPressed && isPressed && view.isClickable()) {
                pressed = alphaPressed;
            }
            target.setAlpha(pressed);
        } else if (switchAlphaDisabled) {
            target.setAlpha(alphaDisabled);
        }
    }

    @Override
    public final void setSwitchAlphaDisabled(boolean switchAlphaDisabled) {
        this.switchAlphaDisabled = switchAlphaDisabled;

        View target = viewRef.get();
        if (target != null)
            applyEnabledState(target, target.isEnabled());
    }
}
