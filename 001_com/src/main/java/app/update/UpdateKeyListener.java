/*
 * Returns true only for key code 4, which consumes it so the dialog ignores it; any other key
 * falls through to default handling.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvivio.core.weight.dialog.UpdateDialog;

public final class UpdateKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Consume the back key
        return keyCode == 4;
    }
}
