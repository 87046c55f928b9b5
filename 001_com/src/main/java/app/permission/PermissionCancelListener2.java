/*
 * Dismisses whatever confirmPopup the requester holds when the button is pressed, then passes the
 * stored list to onDenied. With a null callback, only the dismissal happens.
 */
package app.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancel action of the dialog shown before a request. It reports onDenied and makes no
 * PermissionFragment call.
 */
public final class PermissionCancelListener2 implements OnCancelListener {
    public final PermissionRequester2 requester;
    public final OnPermissionCallback callback;
    public final List permissions;

    @Override
    public final void onCancel() {
        PermissionRequester2 requester = this.requester;
        OnPermissionCallback callback = this.callback;
        BasePopupView popup = requester.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }

        if (callback != null) {
            // The list is grantPermission from launchPermissionRequest, which holds only the
            // permissions not yet granted. doNotAskAgain is false because no system request was
            // made.
            callback.onDenied(permissions, false);
        }

    }

    public PermissionCancelListener2(PermissionRequester2 requester, OnPermissionCallback callback, List permissions) {
        this.requester = requester;
        this.callback = callback;
        this.permissions = permissions;
    }
}
