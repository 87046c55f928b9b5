/*
 * Carries the activity, the caller's callback, the requester and a permission list into
 * PermissionPageFragment.launch as its page callback. PermissionSettingsConfirmListener builds it,
 * and the constructor sets every field once.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;

import java.util.List;

public final class PermissionCallbackAdapter implements OnPermissionPageCallback {
    public final PermissionRequester2 host;
    public final OnPermissionCallback callback;
    public final List permissions;
    public final Activity activity;

    public PermissionCallbackAdapter(Activity activity, OnPermissionCallback callback, PermissionRequester2 host, List permissions) {
        this.host = host;
        this.callback = callback;
        this.permissions = permissions;
        this.activity = activity;
    }
}
