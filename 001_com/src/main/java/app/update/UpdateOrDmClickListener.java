/*
 * Handles two dialog buttons chosen by kind, holding the dialog and a binding for it. Kind 0
 * drives an update dialog. It installs the downloaded APK when the button shows the install label,
 * and otherwise switches the button to a downloading state and starts the download in a scope tied
 * to the dialog. Any other kind clears focus and the keyboard from a danmu number field, stores -1
 * as the max count, refreshes the dialog and notifies its callback.
 */
package app.update;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvivio.core.R;
import com.welvivio.core.base.LBaseDialogFragment;
import com.welvivio.core.bean.UpdateBean;
import com.welvivio.core.databinding.DialogUpdateBinding;
import com.welvivio.core.weight.dialog.UpdateDialog;
import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;

import java.util.ArrayList;

import app.danmu.DanmuSettings;
import app.permission.ImageCache;
import app.permission.ApkInstaller;
import lifecycle.LifecycleListener;

public final class UpdateOrDmClickListener implements View.OnClickListener {
    public final int kind;

    public final ViewDataBinding binding;

    public final LBaseDialogFragment dialog;

    public UpdateOrDmClickListener(ViewDataBinding viewDataBinding, LBaseDialogFragment lBaseDialogFragment, int i) {
        this.kind = i;
        this.binding = viewDataBinding;
        this.dialog = lBaseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogUpdateBinding dialogUpdateBinding = (DialogUpdateBinding) this.binding;
                UpdateDialog updateDialog = (UpdateDialog) this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogUpdateBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                // The choice depends on the button's current text, so the label set elsewhere
                // decides whether this click installs or downloads.
                if (kotlin.jvm.internal.Intrinsics.areEqual(dialogUpdateBinding.updateText.getText(), "安装")) {
                    Context requireActivity = updateDialog.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    UpdateBean updateBean = updateDialog.bean;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateBean, "bean");
                    Context applicationContext = requireActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    ApkInstaller.INSTANCE.installApk(applicationContext, ApkInstaller.INSTANCE.getApkFile(updateBean));
                } else {
                    // This branch reads the dialog's own binding, not the binding stored in this
                    // listener.
                    DialogUpdateBinding v = updateDialog.getBinding();
                    // Disabling the button stops further clicks from starting a second download
                    // while this one runs.
                    v.updateText.setEnabled(false);
                    v.updateText.setSelected(false);
                    v.updateText.setText(updateDialog.getResources().getString(R.string.update_down));
                    // scopeLife ties the download coroutine to the dialog's lifecycle, and
                    // setCatch installs an error handler that is given the same binding and
                    // dialog.
                    com.drake.net.utils.ScopeKt.scopeLife(updateDialog, new UpdateDialogDownloadCoroutine(updateDialog, v)).setCatch(new UpdateDialogErrorHandler(v, updateDialog));
                }
                return;
            default:
                DmSettingDialogBinding dmSettingDialogBinding = (DmSettingDialogBinding) this.binding;
                DmSettingDialog dmSettingDialog = (DmSettingDialog) this.dialog;
                int i2 = DmSettingDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dmSettingDialogBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dmSettingDialog, "this$0");
                // Requesting focus on the scroll view moves focus off the number input before its
                // keyboard is hidden.
                dmSettingDialogBinding.scrollView.requestFocus();
                ArrayList entries = ImageCache.userAgents;
                ImageCache.hideKeyboard(dmSettingDialogBinding.numberInputLimitEt);
                // The max count is set to -1 before refreshLimitState runs, so the refresh follows
                // this write.
                DanmuSettings.INSTANCE.setMaxNum(-1);
                dmSettingDialog.refreshLimitState();
                LifecycleListener lifecycleListener = dmSettingDialog.getCallback();
                // The callback may be null, and then no notification is sent.
                if (lifecycleListener != null) {
                    lifecycleListener.onError();
                    return;
                }
                return;
        }
    }
}
