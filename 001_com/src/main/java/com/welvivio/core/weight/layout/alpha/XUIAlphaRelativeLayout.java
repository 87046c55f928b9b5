/*
 * Forwards the enabled and pressed state of this RelativeLayout to one ViewAlphaHelper2, which is
 * built the first time it is needed. The setChangeAlpha setters configure that same helper, so the
 * settings carry over to every later enabled or pressed update on this view.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaRelativeLayout extends RelativeLayout {

    /**
     * Holds null until the first call that needs a helper; because it is declared as
     * ViewAlphaHelper2, the casts below always succeed.
     */
    public ViewAlphaHelper2 alphaViewHelper;

    public XUIAlphaRelativeLayout(Context context) {
        super(context);
    }

    public XUIAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazy creation means that one helper serves all four public methods, whichever of them runs
     * first.
     */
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
        // The superclass updates the enabled state first, and the helper then receives the same
        // flag.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
