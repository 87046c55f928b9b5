// Stand-in for XXPermissions' OnPermissionPageCallback: told how the settings page left the permissions.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    default void onGranted() {}

    default void onDenied() {}
}
