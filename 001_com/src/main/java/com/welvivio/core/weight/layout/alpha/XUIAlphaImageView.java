/*
 * Forwards this AppCompat image view's enabled and pressed updates to one ViewAlphaHelper2, which
 * is built lazily on first use. The setChangeAlpha setters configure that same helper, so later
 * state changes go through a helper that already holds those settings.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaImageView extends AppCompatImageView {

    /**
     * Holds null until a method first asks for the helper; because it is typed as
     * ViewAlphaHelper2, each cast below always succeeds.
     */
    public ViewAlphaHelper2 alphaHelper;

    public XUIAlphaImageView(Context context) {
        super(context);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creating the helper on demand means that any of the four public methods can run first.
     */
    private AlphaStateHelper getAlphaViewHelper() {
        if (alphaHelper == null) {
            alphaHelper = new ViewAlphaHelper2(this);
        }
        return alphaHelper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        ((ViewAlphaHelper2) getAlphaViewHelper()).setSwitchAlphaDisabled(changeAlphaWhenDisable);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        ((ViewAlphaHelper2) getAlphaViewHelper()).switchAlphaPressed = changeAlphaWhenPress;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass updates the view's enabled state before the helper is given the flag.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
