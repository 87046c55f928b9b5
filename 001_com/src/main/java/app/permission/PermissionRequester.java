/*
 * Runs a permission request and reacts to its outcome with popups and toasts. requestPermissions
 * either starts the request at once (portrait, with no ungranted special permission) and posts an
 * explanation popup 300 ms later, or first shows a confirm dialog whose listeners carry on from
 * the user's choice. Results arrive through onGranted and onDenied: grants go only to the
 * callback, while denials show a toast or, when marked do-not-ask-again, a dialog leading to the
 * settings page. The requesting flag, confirmPopup and permissionPopup are the state kept between
 * these calls; onFinish clears the flag and closes permissionPopup.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.permissionlib.GrantChecker;
import app.permissionlib.ImportCallback;
import app.permissionlib.PermissionFilter;
import app.permissionlib.PermissionHelper;
import app.permissionlib.RequestInterceptor;
import app.popup.bridge.PopupOptions;
import app.util.toast.ContextHolder;
import app.util.toast.ToastUtils;

import com.hjq.permissions.PermissionFragment;
import com.welvivio.core.R;
import com.welvivio.core.weight.dialog.PermissionPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请权限的帮助类
 */
public final class PermissionRequester implements RequestInterceptor {
    /**
     * Bound to the main looper, so the delayed explanation popup runs on the UI thread whichever
     * thread requestPermissions is called on.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true by requestPermissions and set false only by dismissPopup, which onFinish calls.
     */
    public boolean requesting;
    /**
     * Holds the most recent dialog from showPermissionHint or showSettingsDialog; each new dialog
     * replaces the reference.
     */
    public ConfirmPopupView confirmPopup = null;
    /**
     * Closed by dismissPopup when still open; no method here assigns it, so while it is null,
     * finishing only clears the flag.
     */
    public PermissionPopup permissionPopup = null;

    @Override
    public final void onGranted(@NonNull Activity activity, @NonNull ArrayList allPermissions, @NonNull ArrayList grantedPermissions, boolean allGranted, @Nullable ImportCallback callback) {
        // Without a callback the grant is not reported anywhere; activity and allPermissions are
        // not used here.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override
    public final void onFinish() {
        dismissPopup();
    }

    /**
     * Clears the flag first, then dismisses permissionPopup only when its status is anything other
     * than Dismiss, so a popup already closed is not dismissed twice. confirmPopup is left as it
     * is.
     */
    private void dismissPopup() {
        requesting = false;
        boolean showing;
        BasePopupView basePopupView;
        if ((basePopupView = permissionPopup) != null) {
            if (basePopupView.popupStatus != com.lxj.xpopup.enums.PopupStatus.Dismiss) {
                showing = true;
            } else
                showing = false;
            if (showing) {
                basePopupView.dismiss();
            }
        }
    }

    @Override
    public final void onDenied(@NonNull Activity activity, @NonNull ArrayList allPermissions, @NonNull ArrayList deniedPermissions, boolean doNotAskAgain, @Nullable ImportCallback callback) {
        // The callback learns of the denial before any toast or dialog, in every branch.
        if (callback != null) {
            callback.onDenied();
        }
        if (doNotAskAgain) {
            // 权限被永久拒绝
            // 只拒绝了媒体位置权限时只做提示
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                Context context = ContextHolder.context;
                ToastUtils.showToast(0, context.getString(R.string.common_permission_media_location_hint_fail), null);
                return;
            }
            // 弹出永久拒绝对话框
            showSettingsDialog(activity, callback, allPermissions, deniedPermissions);
            return;
        }

        // A lone background location or background sensors denial gets its own toast and skips the
        // generic hint; two or more denials always reach the generic hint below.
        if (deniedPermissions.size() == 1) {
            String onceDeniedPermission = (String) deniedPermissions.get(0);
            // 如果失败的权限是只有后台权限的时候，应该提示用户允许始终权限
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(onceDeniedPermission)) {
                Context context = ContextHolder.context;
                ToastUtils.showToast(0, context.getString(R.string.common_permission_background_location_fail_hint), null);
                return;
            } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(onceDeniedPermission)) {
                Context context = ContextHolder.context;
                ToastUtils.showToast(0, context.getString(R.string.common_permission_background_sensors_fail_hint), null);
                return;
            }
        }

        // 显示失败的提示
        ArrayList permissionNames = PermissionNameConverter.getNames(activity, deniedPermissions);
        String deniedHint;
        // When no names are found for the denied permissions, a hint without a list is used
        // instead of one naming an empty list.
        if (!permissionNames.isEmpty()) {
            deniedHint = activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConverter.join(activity, permissionNames));
        } else {
            deniedHint = activity.getString(R.string.common_permission_fail_hint);
        }
        ToastUtils.showShortToast(deniedHint);
    }

    // 请求权限
    @Override
    public final void requestPermissions(@NonNull Activity activity, @NonNull ArrayList permissions, @Nullable ImportCallback callback) {
        // Only the permissions PermissionFilter reports as denied are named in the popups; the
        // request itself covers the full list.
        requesting = true;
        ArrayList deniedPermissions = PermissionFilter.getDenied(activity, permissions);

        // 当前是否为竖屏模式
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        for (String permission : (ArrayList<String>) permissions) {
            // The first special permission not yet granted stops the loop, so any such permission,
            // even in portrait, sends the flow to the explanation dialog before anything is
            // requested.
            if (PermissionHelper.isSpecial(permission)) {
                if (!GrantChecker.isGranted(activity, PermissionHelper.asArrayList(new String[]{permission}))) {
                    // 存在未授予的特殊权限时先弹出权限说明对话框
                    portrait = false;
                    break;
                }
            }
        }

        // 直接申请权限，稍后显示权限说明弹窗
        if (portrait) {
            // The request gets a copy of the full list with this object as interceptor, so results
            // come back to onGranted, onDenied and onFinish; the explanation popup follows 300 ms
            // later, naming only the denied permissions.
            PermissionFragment.a(activity, new ArrayList<>(permissions), this, callback);
            ArrayList permissionNames = PermissionNameConverter.getNames(activity, deniedPermissions);
            PermissionPopupRunnable runnable = new PermissionPopupRunnable(this, activity, permissionNames);
            handler.postDelayed(runnable, 300L);
        } else
            showPermissionHint(activity, permissions, deniedPermissions, callback);
    }

    /**
     * Shows the explanation dialog before requesting. Back presses and outside touches are
     * disabled, so the user must press a button: confirm receives all requested permissions,
     * cancel receives only the denied ones.
     */
    private void showPermissionHint(@NonNull Activity activity, @NonNull ArrayList allPermissions, @NonNull ArrayList deniedPermissions, @Nullable ImportCallback callback) {
        String title = activity.getString(R.string.common_permission_description);
        String denied = activity.getString(R.string.common_permission_denied);
        String granted = activity.getString(R.string.common_permission_granted);
        // 获取权限对应的名称替换到弹窗中
        ArrayList permissionNames = PermissionNameConverter.getNames(activity, deniedPermissions);
        String hint = activity.getString(R.string.common_permission_message, PermissionNameConverter.join(activity, permissionNames));
        // 显示权限说明对话框并开始申请权限
        PopupOptions options = new PopupOptions();
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;

        PermissionConfirmListener permissionConfirmListener = new PermissionConfirmListener(activity, callback, this, allPermissions);
        PermissionCancelListener permissionCancelListener = new PermissionCancelListener(this, callback, deniedPermissions);
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
        confirmPopupView.title = title;
        confirmPopupView.content = hint;
        confirmPopupView.hint = null;
        confirmPopupView.cancelText = denied;
        confirmPopupView.confirmText = granted;
        confirmPopupView.cancelListener = permissionCancelListener;
        confirmPopupView.confirmListener = permissionConfirmListener;
        confirmPopupView.isHideCancel = false;
        ((BasePopupView) confirmPopupView).popupInfo = options;
        ((BasePopupView) confirmPopupView).show();
        // Kept so the dialog can be closed once one of its buttons is pressed.
        this.confirmPopup = confirmPopupView;
    }

    /**
     * Returns without showing anything if the activity is null, finishing or destroyed, since the
     * popup needs a live activity window.
     */
    public final void showSettingsDialog(Activity activity, @Nullable ImportCallback callback, List allPermissions, ArrayList deniedPermissions) {
        // 如果当前 Activity 处于销毁或者已经销毁状态，导致对话框无法弹出来的情况
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 获取权限对应的名称替换到弹窗中
        ArrayList permissionNames = PermissionNameConverter.getNames(activity, deniedPermissions);
        String hint;
        // An empty name list falls back to a hint without names, as in onDenied.
        if (!permissionNames.isEmpty()) hint = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConverter.join(activity, permissionNames));
        else hint = activity.getString(R.string.common_permission_manual_fail_hint);
        // 显示权限设置对话框并跳转到应用权限设置页
        PopupOptions options = new PopupOptions();
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;

        String title = activity.getString(R.string.common_permission_alert);
        String permissionSetting = activity.getString(R.string.common_permission_goto_setting_page);
        String cancel = activity.getString(R.string.common_permission_denied);

        PermissionSettingsListener permissionSettingsListener = new PermissionSettingsListener(activity, callback, this, deniedPermissions, allPermissions);
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
        confirmPopupView.title = title;
        confirmPopupView.content = hint;
        confirmPopupView.hint = null;
        confirmPopupView.cancelText = cancel;
        confirmPopupView.confirmText = permissionSetting;
        confirmPopupView.cancelListener = null;
        confirmPopupView.confirmListener = permissionSettingsListener;
        // The cancel button is hidden and has no listener, and back or outside touch cannot close
        // the dialog, so the settings button is the only way out.
        confirmPopupView.isHideCancel = true;
        ((BasePopupView) confirmPopupView).popupInfo = options;
        ((BasePopupView) confirmPopupView).show();
        this.confirmPopup = confirmPopupView;
    }
}
