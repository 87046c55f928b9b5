/*
 * Forwards the enabled and pressed changes of this FrameLayout to one ViewAlphaHelper2, which is
 * built lazily by getAlphaViewHelper. The two setChangeAlpha setters write to that same helper, so
 * they act on the instance that later state changes use, whichever is called first.
 */
package com.welvivio.core.weight.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ui.alpha.AlphaStateHelper;
import ui.alpha.ViewAlphaHelper2;

public class XUIAlphaFrameLayout extends FrameLayout {

    /**
     * Null until the first call that needs a helper; because it is declared as ViewAlphaHelper2,
     * the casts below cannot fail.
     */
    public ViewAlphaHelper2 alphaViewHelper;

    public XUIAlphaFrameLayout(Context context) {
        super(context);
    }

    public XUIAlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazy creation gives every path the same single helper, whichever method runs first.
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
        // The superclass records the enabled flag before the helper is given it.
        super.setEnabled(enabled);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyEnabledState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ((ViewAlphaHelper2) getAlphaViewHelper()).applyPressedAlpha(this, pressed);
    }
}
