package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvivio.vd.ui.weight.dialog.TimedOffDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener() {
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int defaultPosition = TimedOffDialog.ACTION_FINISH;
        // 4 is KeyEvent.KEYCODE_BACK. It is consumed on both down and up events, and other keys
        // pass through.
        if (keyCode == 4) {
            return true;
        }
        return false;
    }
}
