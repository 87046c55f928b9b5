/*
 * Handles the confirm button of the settings dialog: it closes the host's confirm popup, wraps the
 * callback, host and full permission list in a PermissionCallbackAdapter, and opens a settings
 * page. Which page opens depends on whether any permanently denied permissions were passed in.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionPageFragment;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public final class PermissionSettingsListener implements OnConfirmListener {
    public final PermissionRequester2 host;
    public final Activity activity;
    /**
     * Must be an ArrayList, as the constructor requires, because onConfirm casts it back for the
     * fragment launch.
     */
    public final List permanentlyDenied;
    public final OnPermissionCallback callback;
    public final List allPermissions;

    public PermissionSettingsListener(Activity activity, OnPermissionCallback callback, PermissionRequester2 host, ArrayList permanentlyDenied, List allPermissions) {
        this.host = host;
        this.activity = activity;
        this.permanentlyDenied = permanentlyDenied;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onConfirm() {
        PermissionRequester2 host = this.host;
        Activity activity = this.activity;
        List permanentlyDenied = this.permanentlyDenied;
        OnPermissionCallback callback = this.callback;
        List allPermissions = this.allPermissions;
        BasePopupView confirmPopup = host.confirmPopup;
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }

        // 创建权限回调代理
        PermissionCallbackAdapter permissionCallbackAdapter = new PermissionCallbackAdapter(activity, callback, host, allPermissions);

        // With an empty list the settings intent is started directly, so no result reaches the
        // adapter built above; otherwise the denied list goes to the fragment.
        if (permanentlyDenied.isEmpty()) {
            activity.startActivity(XXPermissions.getPermissionIntent(activity, permanentlyDenied));
        } else {
            // 跳转到权限设置页
            ArrayList<String> deniedPermissions = (ArrayList<String>) permanentlyDenied;
            // A headless fragment opens the settings page, so its result reaches the adapter.
            PermissionPageFragment.launch(activity, deniedPermissions, permissionCallbackAdapter);
        }
    }
}
