package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvivio.core.weight.dialog.UpdateDialog;

public final class UpdateKeyListener2 implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int defaultFlags = 0;
        // Consume the back key so the dialog cannot be dismissed with it
        boolean handled = false;
        if (keyCode == 4) {
            handled = true;
        }
        return handled;
    }
}
