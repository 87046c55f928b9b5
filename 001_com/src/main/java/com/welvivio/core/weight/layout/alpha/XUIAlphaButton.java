/*
 * Hands every enabled and pressed change of this AppCompat button to one ViewAlphaHelper2, which
 * is created the first time any method needs it. The two setChangeAlpha setters configure that
 * same instance, so settings made before or after a state change act on one shared helper.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaButton extends AppCompatButton {

    /**
     * Stays null until first needed; because its type is ViewAlphaHelper2, each cast below always
     * succeeds.
     */
    public ViewAlphaHelper2 alphaViewHelper;

    public XUIAlphaButton(Context context) {
        super(context);
    }

    public XUIAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private AlphaStateHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new ViewAlphaHelper2(this);
        }
        return alphaViewHelper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        ((ViewAlphaHelper2) getAlphaViewHelper()).setSwitchAlphaDisabled(changeAlphaWhenDisable);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        ((ViewAlphaHelper2) getAlphaViewHelper()).switchAlphaPressed = changeAlphaWhenPress;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The button's own enabled state is updated first, and then the helper gets the same flag.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The framework calls this during touch handling, so each press and release reaches the
        // helper after the superclass has updated its state.
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
