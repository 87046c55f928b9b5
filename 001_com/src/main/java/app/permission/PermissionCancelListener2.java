package app.permission;

import app.permission.core.ImportCallback;
import app.ui.dialog.CancelListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancel action of the dialog shown before a request. It reports onCancel and makes no
 * PermissionFragment call.
 */
public final class PermissionCancelListener2 implements CancelListener {
    public final PermissionRequester2 requester;
    public final ImportCallback callback;
    public final List permissions;

    @Override
    public final void onCancel() {
        PermissionRequester2 requester = this.requester;
        ImportCallback callback = this.callback;
        BasePopupView popup = requester.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }

        // The callback is optional. Without one, cancelling has no further effect here.
        if (callback != null) {
            callback.onCancel();
        }

    }

    public PermissionCancelListener2(PermissionRequester2 requester, ImportCallback callback, ArrayList permissions) {
        this.requester = requester;
        this.callback = callback;
        this.permissions = permissions;
    }
}
