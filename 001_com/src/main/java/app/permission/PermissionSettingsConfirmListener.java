/*
 * Runs when the user confirms the settings dialog: it closes the requester's current confirm popup
 * and then opens a settings screen. If the permissions list is empty, it starts the intent built
 * by XXPermissions.getPermissionIntent; otherwise it goes through PermissionPageFragment with a
 * PermissionCallbackAdapter.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.hjq.permissions.PermissionPageFragment;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public final class PermissionSettingsConfirmListener implements OnConfirmListener {
    public final PermissionRequester2 requester;
    public final Activity activity;
    /**
     * As showManualSettingsDialog builds it, permissions holds the denied list and
     * deniedPermissions holds the full requested list.
     */
    public final List permissions;
    public final OnPermissionCallback callback;
    public final List deniedPermissions;

    @Override
    public final void onConfirm() {
        PermissionRequester2 requester = this.requester;
        Activity activity = this.activity;
        List permissions = this.permissions;
        OnPermissionCallback callback = this.callback;
        List deniedPermissions = this.deniedPermissions;
        BasePopupView popup = requester.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }
        // Built before the branch but used only by PermissionPageFragment. It receives
        // deniedPermissions, which here is the full requested list.
        PermissionCallbackAdapter adapter = new PermissionCallbackAdapter(activity, callback, requester, deniedPermissions);
        if (permissions.isEmpty()) {
            Intent appSettingsIntent = XXPermissions.getPermissionIntent(activity, permissions);
            // Started directly with no result handling, so nothing reports back to the callback
            // from this path.
            activity.startActivity(appSettingsIntent);
        } else {
            // The settings page for the denied permissions; back from it, the adapter hears the outcome.
            PermissionPageFragment.launch(activity, permissions, adapter);
        }
    }

    public PermissionSettingsConfirmListener(Activity activity, OnPermissionCallback callback, PermissionRequester2 requester, List permissions, List deniedPermissions) {
        this.requester = requester;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }
}
