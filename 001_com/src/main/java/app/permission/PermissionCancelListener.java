package app.permission;

import app.permissionlib.ImportCallback;
import app.ui.dialog.CancelListener;

import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancel action of the explanation dialog: no request is made. The dialog closes and the callback,
 * if present, gets onDenied.
 */
public final class PermissionCancelListener implements CancelListener {
    public final PermissionRequester host;
    public final ImportCallback callback;
    public final List permissions;

    public PermissionCancelListener(PermissionRequester host, ImportCallback callback, ArrayList permissions) {
        this.host = host;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onCancel() {
        PermissionRequester host = this.host;
        ImportCallback callback = this.callback;
        BasePopupView confirmPopup = host.confirmPopup;
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }
        if (callback != null) {
            callback.onDenied();
        }
    }
}
