/*
 * Handles the result of a permission request made from the details screen. When every requested
 * permission is granted, it opens the cast popup of the activity's controller. Otherwise it shows
 * a toast and opens the system permission page for the listed permissions.
 */
package app.details;

import com.welvivio.vd.ui.StandardVideoController;
import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.player.DetailsActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public final class DetailsPermissionCallback implements OnPermissionCallback {
    public final DetailsActivity activity;

    public DetailsPermissionCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        if (allGranted) {
            StandardVideoController controller = activity.controller;
            CastView castView = controller.getCastView();
            // A controller without a cast view makes a full grant do nothing.
            if (castView != null) {
                castView.showCastPopup();
            }
        } else {
            com.drake.tooltip.ToastKt.toast("请打开通知权限");
            // The activity's result handling must match request code 1025 to see the return from
            // the settings page.
            activity.startActivityForResult(XXPermissions.getPermissionIntent(activity, permissions), 1025);
        }
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }
}
