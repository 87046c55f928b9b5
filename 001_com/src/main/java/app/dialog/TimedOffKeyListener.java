/*
 * Consumes the back key for the dialog it is attached to. It returns true only for KEYCODE_BACK,
 * so every other key keeps its default handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvivio.vd.ui.weight.dialog.TimedOffDialog;

public final class TimedOffKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int _ACTION_FINISH = TimedOffDialog.ACTION_FINISH;
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
