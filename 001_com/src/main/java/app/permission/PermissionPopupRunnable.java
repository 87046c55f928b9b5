/*
 * Shows the in-request PermissionPopup for the given permissions. launchPermissionRequest posts it
 * to run 300 ms later, and it shows only while that round is still open and the activity is alive.
 */
package app.permission;

import android.app.Activity;

import com.lxj.xpopup.core.PopupInfo;
import com.welvivio.core.weight.dialog.PermissionPopup;

import java.util.ArrayList;
import java.util.List;

public final class PermissionPopupRunnable implements Runnable {
    public final PermissionRequester2 host;
    public final Activity activity;
    public final List permissions;

    @Override
    public final void run() {
        PermissionRequester2 host = this.host;
        Activity activity = this.activity;
        List permissions = this.permissions;
        // finishPermissionRequest clears requesting, so a dismissed request or a finishing or destroyed activity
        // shows nothing.
        if (host.requesting && !activity.isFinishing() && !activity.isDestroyed()) {
            // Back press and outside touch are both disabled, so the popup stays until
            // finishPermissionRequest dismisses it through host.permissionPopup.
            PopupInfo popupOptions = new PopupInfo();
            Boolean bool = Boolean.FALSE;
            popupOptions.isDismissOnBackPressed = bool;
            popupOptions.isDismissOnTouchOutside = bool;
            // The list is the filtered set of denied permissions computed at launch, not the full
            // request.
            PermissionPopup popup = new PermissionPopup(activity, permissions);
            popup.popupInfo = popupOptions;
            popup.show();
            // Kept on the host so finishPermissionRequest can close it later.
            host.permissionPopup = popup;
        }
    }

    public PermissionPopupRunnable(PermissionRequester2 host, Activity activity, List permissions) {
        this.host = host;
        this.activity = activity;
        this.permissions = permissions;
    }
}
