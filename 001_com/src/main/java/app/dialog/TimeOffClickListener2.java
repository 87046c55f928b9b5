/*
 * Click listener that passes its TimeOffPopup to the static TimeOffPopup.resetAndDismiss, which
 * performs the whole action.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.ui.weight.dialog.TimeOffPopup;

public final class TimeOffClickListener2 implements View.OnClickListener {
    public final TimeOffPopup popup;

    public TimeOffClickListener2(TimeOffPopup timeOffPopup) {
        this.popup = timeOffPopup;
    }

    @Override
    public final void onClick(View view) {
        TimeOffPopup.resetAndDismiss(this.popup);
    }
}
