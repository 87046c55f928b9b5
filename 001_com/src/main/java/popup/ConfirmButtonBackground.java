/*
 * A Runnable that gives the popup's F view a focus-dependent background: the accent colour when
 * focused and grey otherwise, each drawable built by i.e from the view's measured width.
 */
package popup;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.i;

import popupstyle.PopupColors;

public final class ConfirmButtonBackground implements Runnable {

    public final InputConfirmPopupView popupView;

    @Override
    public void run() {
        // Does nothing while the measured width is still zero, as before layout, so no zero-width
        // drawable is built.
        if (popupView.F.getMeasuredWidth() > 0) {
            BitmapDrawable drawable = i.e(popupView.getContext() ,
                    popupView.F.getMeasuredWidth(),
                    Color.parseColor("#888888"));

            BitmapDrawable bg = i.e(popupView.getContext() ,
                            popupView.F.getMeasuredWidth(),
                            PopupColors.accentColor);

            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable uses the first state set that matches. The empty set matches
            // everything, so it must be added last or the focused drawable would never show.
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, bg);
            stateListDrawable.addState(new int[]{}, drawable);
            popupView.F.setBackgroundDrawable(stateListDrawable);
        }
    }

    public ConfirmButtonBackground(InputConfirmPopupView popupView) {
        this.popupView = popupView;
    }
}
