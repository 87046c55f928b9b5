package app.permission;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The names the permission dialogs show for permissions ("需要%s权限"); a permission without a name
 * here is left out, and an empty list makes the dialogs fall back to their generic text.
 */
public final class PermissionLabelUtil {
    public static ArrayList<String> getDeniedPermissions(Context context, List<String> permissions) {
        ArrayList<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            if ("android.permission.POST_NOTIFICATIONS".equals(permission) && !labels.contains("通知")) labels.add("通知");
        }
        return labels;
    }

    public static String getPermissionLabels(Context context, List<String> labels) {
        return TextUtils.join("、", labels);
    }
}
