package app.permission;

import android.app.Activity;
import android.os.Bundle;

import app.permissionlib.ImportCallback;
import app.permissionlib.PermissionHelper;
import app.ui.dialog.ConfirmListener;

import com.hjq.permissions.PermissionPageFragment;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * "Go to settings" action of the permanent-denial dialog. It closes the dialog, then opens either
 * the app settings or the permission page for the denied permissions.
 */
public final class PermissionSettingsListener implements ConfirmListener {
    public final PermissionRequester host;
    public final Activity activity;
    public final List permanentlyDenied;
    public final ImportCallback callback;
    public final List allPermissions;

    public PermissionSettingsListener(Activity activity, ImportCallback callback, PermissionRequester host, ArrayList permanentlyDenied, List allPermissions) {
        this.host = host;
        this.activity = activity;
        this.permanentlyDenied = permanentlyDenied;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    @Override
    public final void onConfirm() {
        PermissionRequester host = this.host;
        Activity activity = this.activity;
        List permanentlyDenied = this.permanentlyDenied;
        ImportCallback callback = this.callback;
        List allPermissions = this.allPermissions;
        BasePopupView confirmPopup = host.confirmPopup;
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }

        // 创建权限回调代理
        PermissionCallbackAdapter permissionCallbackAdapter = new PermissionCallbackAdapter(activity, callback, host, allPermissions);

        // With an empty denied list, this opens the general settings intent, and the adapter is
        // not attached to anything.
        if (permanentlyDenied.isEmpty()) {
            activity.startActivity(PermissionHelper.getSettingsIntent(activity));
        } else {
            // 跳转到权限设置页
            ArrayList<String> deniedPermissions = (ArrayList<String>) permanentlyDenied;
            PermissionPageFragment permissionPageFragment = new PermissionPageFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("request_permissions", deniedPermissions);
            permissionPageFragment.setArguments(bundle);
            // A headless fragment retained across configuration changes, so the settings-page
            // result still reaches the adapter.
            permissionPageFragment.setRetainInstance(true);
            permissionPageFragment.b = true;
            permissionPageFragment.a = permissionCallbackAdapter;

            activity.getFragmentManager()
                    .beginTransaction()
                    .add(permissionPageFragment, permissionPageFragment.toString())
                    .commitAllowingStateLoss();
        }
    }
}
