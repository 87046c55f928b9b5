/*
 * Forwards this LinearLayout's enabled and pressed changes to one ViewAlphaHelper2, which is
 * created lazily and then reused. The two setChangeAlpha setters write their settings into that
 * same helper, so those settings apply to the enabled and pressed updates that follow on this
 * view.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaLinearLayout extends LinearLayout {

    /**
     * Null until first needed; its type, ViewAlphaHelper2, is why every cast back from
     * AlphaStateHelper succeeds.
     */
    public ViewAlphaHelper2 alphaViewHelper;

    public XUIAlphaLinearLayout(Context context) {
        super(context);
    }

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The layout's own enabled flag is set first, and then the same value goes to the helper.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Pressed changes from touch handling reach the helper only after the superclass has
        // recorded them.
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
