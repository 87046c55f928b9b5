// Stand-in for XXPermissions' PermissionPageFragment: opens the app's settings page for permissions the
// user denied for good and, back from it, tells the callback whether they are granted now.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class PermissionPageFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionPageCallback callback;
    private boolean started;

    public static void launch(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment f = new PermissionPageFragment();
        f.permissions = new ArrayList<>(permissions);
        f.callback = callback;
        activity.getFragmentManager().beginTransaction().add(f, f.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) return;
        started = true;
        startActivityForResult(XXPermissions.getPermissionIntent(getActivity(), permissions), 1025);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) return;
        if (XXPermissions.isGranted(activity, permissions.toArray(new String[0]))) callback.onGranted();
        else callback.onDenied();
    }
}
