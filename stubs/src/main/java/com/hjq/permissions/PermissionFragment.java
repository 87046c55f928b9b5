// Stand-in for XXPermissions' PermissionFragment: a headless fragment that asks the system for the
// permissions not yet granted and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;
    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = new ArrayList<>(permissions);
        f.interceptor = interceptor;
        f.callback = callback;
        activity.getFragmentManager().beginTransaction().add(f, f.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions == null) return;
        // Every permission not yet granted goes to requestPermissions here, special ones such as
        // SYSTEM_ALERT_WINDOW too, whereas XXPermissions sends special permissions to their own
        // settings pages instead.
        List<String> denied = new ArrayList<>();
        for (String p : permissions)
            if (getActivity().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        if (denied.isEmpty()) finish(permissions.toArray(new String[0]), new int[permissions.size()]);
        else requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        permissions = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
        if (requestCode == REQUEST_CODE) finish(perms, results);
    }

    private void finish(String[] perms, int[] results) {
        Activity activity = getActivity();
        List<String> all = new ArrayList<>(), granted = new ArrayList<>(), denied = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            all.add(perms[i]);
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) never |= !activity.shouldShowRequestPermissionRationale(p);
            interceptor.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }
}
