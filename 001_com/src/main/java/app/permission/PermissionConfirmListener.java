package app.permission;

import android.app.Activity;

import app.permission.core.ImportCallback;
import app.ui.dialog.ConfirmListener;
import com.hjq.permissions.PermissionFragment;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm action of the dialog shown before a request. It makes the same PermissionFragment.a call
 * that request() makes directly when no dialog is needed.
 */
public final class PermissionConfirmListener implements ConfirmListener {
    public final PermissionRequester2 host;
    public final Activity activity;
    public final List permissions;
    public final ImportCallback callback;

    @Override
    public final void onConfirm() {
        PermissionRequester2 host = this.host;
        Activity activity = this.activity;
        List permissions = this.permissions;
        ImportCallback callback = this.callback;
        BasePopupView popup = host.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }
        // A fresh copy is passed, so later changes to permissions do not reach it.
        PermissionFragment.a(activity, new ArrayList(permissions), host, callback);
    }

    public PermissionConfirmListener(Activity activity, ImportCallback callback, PermissionRequester2 host, ArrayList permissions) {
        this.host = host;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }
}
