package app.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import app.permission.core.ImportCallback;
import app.permission.core.YearItemLayoutProviderAlt;
import app.ui.dialog.ConfirmListener;
import com.hjq.permissions.PermissionPageFragment;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm action of the manual-settings dialog. As built by showManualSettingsDialog, permissions
 * holds the denied permissions and deniedPermissions holds the full requested list.
 */
public final class PermissionSettingsConfirmListener implements ConfirmListener {
    public final PermissionRequester2 requester;
    public final Activity activity;
    public final List permissions;
    public final ImportCallback callback;
    public final List deniedPermissions;

    @Override
    public final void onConfirm() {
        PermissionRequester2 requester = this.requester;
        Activity activity = this.activity;
        List permissions = this.permissions;
        ImportCallback callback = this.callback;
        List deniedPermissions = this.deniedPermissions;
        BasePopupView popup = requester.confirmPopup;
        if (popup != null) {
            popup.dismiss();
        }
        PermissionCallbackAdapter adapter = new PermissionCallbackAdapter(activity, callback, requester, deniedPermissions);
        // With nothing specific to ask for, the app's own settings screen is opened instead.
        if (permissions.isEmpty()) {
            Intent appSettingsIntent = YearItemLayoutProviderAlt.getAppSettingsIntent(activity);
            activity.startActivity(appSettingsIntent);
        } else {
            // The constructor accepts only an ArrayList, so this cast holds, and
            // putStringArrayList needs that type.
            ArrayList permissionsToRequest = (ArrayList) permissions;
            PermissionPageFragment fragment = new PermissionPageFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("request_permissions", permissionsToRequest);
            fragment.setArguments(args);
            // Retaining keeps the fragment, and what is set on it, across activity recreation.
            fragment.setRetainInstance(true);
            fragment.b = true;
            fragment.a = adapter;
            FragmentManager fragmentManager = activity.getFragmentManager();
            // The fragment's own toString serves as a tag that is distinct for each instance.
            String tag = fragment.toString();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Allowing state loss avoids an exception when the activity has already saved its
            // state, but the add may then be lost.
            transaction.add(fragment, tag).commitAllowingStateLoss();
        }
    }

    public PermissionSettingsConfirmListener(Activity activity, ImportCallback callback, PermissionRequester2 requester, ArrayList permissions, List deniedPermissions) {
        this.requester = requester;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }
}
