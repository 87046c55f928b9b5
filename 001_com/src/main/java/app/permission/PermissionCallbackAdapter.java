package app.permission;

import android.app.Activity;

import app.permission.core.ImportCallback;
import app.permission.core.RefreshLoadCoroutine;

import java.util.List;

/**
 * Only carries the activity, callback, requester and permission list to PermissionPageFragment. It
 * holds no logic of its own.
 */
public final class PermissionCallbackAdapter implements RefreshLoadCoroutine {
    public final PermissionRequester2 host;
    public final ImportCallback callback;
    public final List permissions;
    public final Activity activity;

    public PermissionCallbackAdapter(Activity activity, ImportCallback callback, PermissionRequester2 host, List permissions) {
        this.host = host;
        this.callback = callback;
        this.permissions = permissions;
        this.activity = activity;
    }
}
