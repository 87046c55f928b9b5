/*
 * Dismisses the requester's stored confirm popup first, then starts the system request with the
 * requester as interceptor. The outcome then comes back through the requester's granted, denied
 * and finish methods, and from there reaches the callback.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.hjq.permissions.PermissionFragment;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm action of the dialog shown before a request. It makes the same PermissionFragment.launch call
 * that launchPermissionRequest makes directly when no dialog is needed.
 */
public final class PermissionConfirmListener implements OnConfirmListener {
    public final PermissionRequester2 host;
    public final Activity activity;
    public final List permissions;
    public final OnPermissionCallback callback;

    @Override
    public final void onConfirm() {
        PermissionRequester2 host = this.host;
        Activity activity = this.activity;
        List permissions = this.permissions;
        OnPermissionCallback callback = this.callback;
        BasePopupView popup = host.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }
        // The fragment gets a new ArrayList copy of the full original request, not only the
        // permissions still denied.
        PermissionFragment.launch(activity, new ArrayList(permissions), host, callback);
    }

    public PermissionConfirmListener(Activity activity, OnPermissionCallback callback, PermissionRequester2 host, List permissions) {
        this.host = host;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }
}
