/*
 * Handles the cancel button of a permission explanation popup: it closes the host's confirm popup,
 * when one is set, and then reports the held permissions to the callback as denied.
 */
package app.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;

import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public final class PermissionCancelListener implements OnCancelListener {
    public final PermissionRequester2 host;
    public final OnPermissionCallback callback;
    public final List permissions;

    public PermissionCancelListener(PermissionRequester2 host, OnPermissionCallback callback, ArrayList permissions) {
        this.host = host;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final void onCancel() {
        PermissionRequester2 host = this.host;
        OnPermissionCallback callback = this.callback;
        BasePopupView confirmPopup = host.confirmPopup;
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }
        // With no callback, cancelling only closes the popup; the denial is reported with false as
        // its second argument.
        if (callback != null) {
            callback.onDenied(permissions, false);
        }
    }
}
