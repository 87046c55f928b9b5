// Stand-in for XXPermissions: collects the permissions to ask for and runs the request through an
// interceptor; tells granted/denied/special permissions apart; getPermissionIntent opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... permissions) { this.permissions.addAll(Arrays.asList(permissions)); return this; }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) { this.interceptor = interceptor; return this; }

    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        (interceptor != null ? interceptor : new IPermissionInterceptor() {}).launchPermissionRequest((Activity) c, permissions, callback);
    }

    /**
     * Only four permissions count as special in this stub; XXPermissions treats more as special,
     * such as usage-stats access.
     */
    public static boolean isSpecial(String permission) {
        return Arrays.asList("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
                "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS").contains(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        return denied;
    }

    /**
     * The permission list is ignored, so every call opens the app details page, whereas
     * XXPermissions picks a page to suit the permissions, such as the overlay or all-files
     * settings.
     */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
