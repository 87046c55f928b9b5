/*
 * Acts as the XXPermissions interceptor for one request round at a time. launchPermissionRequest
 * either starts the system request at once or first shows an explanation dialog. The outcome
 * arrives through grantedPermissionRequest or deniedPermissionRequest, which pass it to the
 * caller's callback, and finishPermissionRequest ends the round. Three fields are shared with the
 * helper classes: the delayed PermissionPopupRunnable reads requesting, the confirm, cancel and
 * settings listeners dismiss confirmPopup, and the runnable sets permissionPopup, which is closed
 * here. A new launch overwrites these fields, so overlapping rounds on one instance share them.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;
import app.util.toast.ToastState;
import app.util.toast.ToastUtils;
import com.hjq.permissions.PermissionFragment;
import com.welvivio.core.R;
import com.welvivio.core.weight.dialog.PermissionPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Either calls PermissionFragment.launch at once and shows a PermissionPopup 300 ms later, or first
 * shows a confirm dialog. Denials end in a toast or in a dialog leading to settings.
 */
public final class PermissionRequester2 implements IPermissionInterceptor {

    /**
     * Static and bound to the main looper, so every instance posts its delayed popup to the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last ConfirmPopupView this instance showed, either the explanation dialog or the
     * settings dialog. Each listener dismisses whichever one is stored here when it fires.
     */
    public ConfirmPopupView confirmPopup = null;
    /**
     * True from the start of launchPermissionRequest until finishPermissionRequest.
     */
    public boolean requesting;
    /**
     * Set by PermissionPopupRunnable once its popup is shown; left unchanged when the runnable
     * finds the round already over.
     */
    public PermissionPopup permissionPopup = null;

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions,
                        @Nullable OnPermissionCallback callback) {
        // Set before anything is posted, because the delayed popup checks it and finishPermissionRequest clears
        // it.
        requesting = true;

        // Despite its name, grantPermission holds what XXPermissions.getDenied returns for the
        // request, the permissions not yet granted. Both dialogs take their labels from it, and
        // the cancel path reports it.
        List grantPermission = XXPermissions.getDenied(activity, permissions);
        // Only portrait starts on the direct path; landscape or an undefined orientation always
        // gets the dialog. The loop below casts permissions to ArrayList, so callers must pass an
        // ArrayList or a ClassCastException follows.
        boolean hasPermission = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // a permission that needs checking and is not granted yet gets the explanation dialog first
        for (String permission : (ArrayList<String>) permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity,
                    new String[]{permission})) {
                // One special permission that is not yet granted is enough. For example, in
                // portrait, a request for CAMERA plus one ungranted special permission still gets
                // the dialog.
                hasPermission = false;
                break;
            }
        }

        if (hasPermission) {
            // The popup waits 300 ms and lists the labels from the filtered permissions. A
            // finishPermissionRequest within that time prevents it.
            PermissionFragment.launch(activity, new ArrayList(permissions), this, callback);
            // Filtered at launch, before the user answers, so the popup lists what was denied when
            // the request began.
            ArrayList dp = PermissionLabelUtil.getDeniedPermissions(activity, grantPermission);
            // The runnable holds this instance, so it reads requesting as it stands when it runs,
            // not as it was when posted.
            mainHandler.postDelayed(new PermissionPopupRunnable(this, activity, dp), 300L);
        } else {
            // The dialog lists labels of the permissions still denied. Confirming leads to the
            // same call as the branch above but shows no PermissionPopup, and cancelling only
            // reports onDenied.
            ArrayList dp = PermissionLabelUtil.getDeniedPermissions(activity, grantPermission);
            // The message is common_permission_message with the labels of dp filled in. The
            // confirm and cancel texts come from the granted and denied strings.
            String message = activity.getString(R.string.common_permission_message, PermissionLabelUtil.getPermissionLabels(activity, dp));
            PopupInfo popupOptions = new PopupInfo();
            // A chained assignment sets both dismissal flags to FALSE, so only the two buttons
            // close the dialog.
            popupOptions.isDismissOnTouchOutside = popupOptions.isDismissOnBackPressed = Boolean.FALSE;

            String description = activity.getString(R.string.common_permission_description);
            String denPermission = activity.getString(R.string.common_permission_denied);
            String grantedPermission = activity.getString(R.string.common_permission_granted);


            PermissionConfirmListener permissionConfirmListener = new PermissionConfirmListener(activity, callback, this, permissions);
            // Confirm receives the full request, but cancel receives only grantPermission. If A
            // and B are requested and A is already granted, cancelling reports onDenied for B
            // alone.
            PermissionCancelListener2 cancelListener = new PermissionCancelListener2(this, callback, grantPermission);

            ConfirmPopupView popup = new ConfirmPopupView(activity);
            popup.title = description;
            popup.content = message;
            popup.hint = null;
            popup.cancelText = denPermission;
            popup.confirmText = grantedPermission;
            popup.cancelListener = cancelListener;
            popup.confirmListener = permissionConfirmListener;
            // The cancel button stays visible here, unlike in the settings dialog, which hides it.
            popup.isHideCancel = false;
            popup.popupInfo = popupOptions;
            popup.show();
            // Stored after show so PermissionConfirmListener and PermissionCancelListener2 can
            // dismiss this dialog through the requester.
            confirmPopup = popup;
        }
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Cleared first, so a PermissionPopupRunnable still waiting in mainHandler finds it false
        // and shows nothing.
        requesting = false;
        BasePopupView popup = permissionPopup;
        // Dismisses only a popup whose status is not already Dismiss; the reference itself stays
        // in place.
        if (popup != null && (popup.popupStatus != com.lxj.xpopup.enums.PopupStatus.Dismiss ? true : false)) {
            popup.dismiss();
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                          @NonNull List<String> grantedPermissions, boolean immediate,
                          @Nullable OnPermissionCallback callback) {
        // With no callback, the granted result is dropped; nothing else here reacts to a grant.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, immediate);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                         @NonNull List<String> deniedPermissions, boolean doNotAskAgain,
                         @Nullable OnPermissionCallback callback) {
        // onDenied is reported for every denial, before any message, so the caller learns of it
        // even when no dialog can be shown.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        if (doNotAskAgain) {
            // A toast is shown only when ACCESS_MEDIA_LOCATION alone is denied permanently. Any
            // other permanent denial, including that permission together with others, opens the
            // settings dialog.
            boolean accessMediaLocation = deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0));

            if (accessMediaLocation) {
                int common_permission_media_location_hint_fail = R.string.common_permission_media_location_hint_fail;
                // ToastState.context must be set before a denial arrives. If it is null,
                // throwUninitializedProperty throws and no toast appears, but onDenied has already
                // run.
                Context context = ToastState.context;
                if (context == null) {
                    Intrinsics.throwUninitializedProperty("context");
                    throw null;
                }
                ToastUtils.showToast(0, context.getString(common_permission_media_location_hint_fail), null);
            } else {
                // Receives both the full request and the denied list; only the denied list is
                // labelled in the message.
                showManualSettingsDialog(activity, callback, allPermissions, deniedPermissions);
            }
        } else if (deniedPermissions.size() == 1) {
            // Handles a single denial that is not permanent. Background location and background
            // body sensors each get their own hint toast; any other permission gets the label
            // toast below.
            String permission = (String) deniedPermissions.get(0);
            boolean accessBackgroundLocation = "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission);
            if (accessBackgroundLocation) {
                int common_permission_background_location_fail_hint = R.string.common_permission_background_location_fail_hint;
                Context context = ToastState.context;
                if (context == null) {
                    Intrinsics.throwUninitializedProperty("context");
                    throw null;
                }
                ToastUtils.showToast(0, context.getString(common_permission_background_location_fail_hint), null);
            } else {
                boolean bodySensorsBackground = "android.permission.BODY_SENSORS_BACKGROUND".equals(permission);
                if (bodySensorsBackground) {
                    int common_permission_background_sensors_fail_hint = R.string.common_permission_background_sensors_fail_hint;
                    Context context = ToastState.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                    }
                    ToastUtils.showToast(0, context.getString(common_permission_background_sensors_fail_hint), null);
                } else {
                    // Labels come from the filtered list. If filtering leaves nothing, the generic
                    // fail hint is shown instead of an empty label list.
                    ArrayList deniedPermissions2 = PermissionLabelUtil.getDeniedPermissions(activity, deniedPermissions);
                    String message;
                    if (!deniedPermissions2.isEmpty()) {
                        String permissionsNameOne = PermissionLabelUtil.getPermissionLabels(activity, deniedPermissions2);
                        String content = activity.getString(R.string.common_permission_fail_assign_hint, new Object[]{permissionsNameOne});
                        message = content;
                        ToastUtils.showShortToast(message);
                    } else {
                        String content = activity.getString(R.string.common_permission_fail_hint);
                        message = content;
                        ToastUtils.showShortToast(message);
                    }
                }
            }
        } else {
            // Several denials that are not permanent get the same label-or-generic toast as a
            // single ordinary denial.
            ArrayList deniedPermissions2 = PermissionLabelUtil.getDeniedPermissions(activity, deniedPermissions);
            String message;
            if (!deniedPermissions2.isEmpty()) {
                String permissionsNameOne = PermissionLabelUtil.getPermissionLabels(activity, deniedPermissions2);
                String content = activity.getString(R.string.common_permission_fail_assign_hint, new Object[]{permissionsNameOne});
                message = content;
                ToastUtils.showShortToast(message);
            } else {
                String content = activity.getString(R.string.common_permission_fail_hint);
                message = content;
                ToastUtils.showShortToast(message);
            }
        }
    }

    /**
     * Shows the permanent-denial dialog, whose only action leads to a settings page. isHideCancel
     * is true and no cancel listener is set, and neither outside touch nor back closes the dialog.
     */
    public void showManualSettingsDialog(final Activity activity, final OnPermissionCallback callback, final List allPermissions, final List deniedPermissions) {
        // A finishing or destroyed activity gets no dialog. The callback has already received
        // onDenied.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String message;
            String content;
            ArrayList filteredPermissions = PermissionLabelUtil.getDeniedPermissions(activity, deniedPermissions);
            if (!filteredPermissions.isEmpty()) {
                String permissionsNameOne = PermissionLabelUtil.getPermissionLabels(activity, filteredPermissions);
                content = activity.getString(R.string.common_permission_manual_assign_fail_hint, new Object[]{permissionsNameOne});
                message = content;
            } else {
                content = activity.getString(R.string.common_permission_manual_fail_hint);
                message = content;
            }

            PopupInfo popupOptions = new PopupInfo();
            popupOptions.isDismissOnTouchOutside = popupOptions.isDismissOnBackPressed = Boolean.FALSE;
            String title = activity.getString(R.string.common_permission_alert);
            String gotoSettingsPage = activity.getString(R.string.common_permission_goto_setting_page);
            String denPermission = activity.getString(R.string.common_permission_denied);
            // Argument order matters: deniedPermissions fills the listener's permissions field,
            // and allPermissions fills its deniedPermissions field.
            final PermissionSettingsConfirmListener permissionSettingsConfirmListener = new PermissionSettingsConfirmListener(activity, callback, this, deniedPermissions, allPermissions);

            ConfirmPopupView popup = new ConfirmPopupView(activity);
            popup.title = title;
            popup.content = message;
            popup.hint = null;
            popup.cancelText = denPermission;
            popup.confirmText = gotoSettingsPage;
            popup.cancelListener = null;
            popup.confirmListener = permissionSettingsConfirmListener;
            popup.isHideCancel = true;
            popup.popupInfo = popupOptions;
            popup.show();
            // Replaces any earlier confirmPopup, so PermissionSettingsConfirmListener dismisses
            // this dialog when it fires.
            confirmPopup = popup;
        }
    }
}
