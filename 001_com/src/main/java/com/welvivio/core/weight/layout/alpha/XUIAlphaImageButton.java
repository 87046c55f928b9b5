/*
 * Forwards this image button's enabled and pressed changes to one ViewAlphaHelper2, which
 * getAlphaViewHelper creates the first time it is needed. The setChangeAlpha setters configure
 * that same helper, so their settings are shared with every later enabled or pressed update on
 * this view.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaImageButton extends AppCompatImageButton {

    /**
     * Null until first use; its declared type, ViewAlphaHelper2, makes the casts back from
     * AlphaStateHelper always succeed.
     */
    public ViewAlphaHelper2 alphaHelper;

    public XUIAlphaImageButton(Context context) {
        super(context);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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
        // The view's own enabled state is set first, and the helper then receives the same flag.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Each press and release that the framework signals reaches the helper after the
        // superclass has updated its pressed state.
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
