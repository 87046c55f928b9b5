/*
 * Dialog key listener that returns true only for key code 4, so that key is consumed and every
 * other key gets default handling.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvivio.core.weight.dialog.PermissionDialog;

public final class PermissionKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        int i = PermissionDialog.DEFAULT_ACTION;
        // Consume the back key
        return keyCode == 4;
    }
}
