/*
 * On any click, resets and dismisses the held TimeOffPopup by delegating to its static
 * resetAndDismiss helper.
 */
package app.dialog;

import android.view.View;

import com.welvivio.vd.ui.weight.dialog.TimeOffPopup;

public final class TimeOffClickListener implements View.OnClickListener {
    public final TimeOffPopup popup;

    public TimeOffClickListener(TimeOffPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        TimeOffPopup.resetAndDismiss(this.popup);
    }
}
