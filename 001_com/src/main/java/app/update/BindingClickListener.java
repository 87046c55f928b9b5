/*
 * One click listener serves two dialogs and picks its action from the kind number given at
 * construction. The binding and the fragment it holds must match that kind, because each branch
 * casts them to its own types. Kind 0 drives the update dialog's button: if the button shows the
 * install label, it installs the downloaded APK; otherwise it starts a download tied to the
 * dialog. Any other kind resets the danmaku count limit in the setting dialog and notifies the
 * dialog's callback.
 */
package app.update;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.danmu.DanmuSettings;
import app.permission.ApkInstaller;
import app.permission.ImageCache;

import com.welvivio.core.R;
import com.welvivio.core.base.LBaseDialogFragment;
import com.welvivio.core.bean.UpdateBean;
import com.welvivio.core.databinding.DialogUpdateBinding;
import com.welvivio.core.weight.dialog.UpdateDialog;
import com.welvivio.vd.databinding.DmSettingDialogBinding;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;

import lifecycle.LifecycleListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means the update dialog, and every other value means the
     * danmaku setting dialog.
     */
    public final int $kind;
    public final ViewDataBinding binding;
    public final LBaseDialogFragment fragment;

    public BindingClickListener(ViewDataBinding viewDataBinding, LBaseDialogFragment lBaseDialogFragment, int kind) {
        this.$kind = kind;
        this.binding = viewDataBinding;
        this.fragment = lBaseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                DialogUpdateBinding updateBinding = (DialogUpdateBinding) this.binding;
                UpdateDialog dialog = (UpdateDialog) this.fragment;
                int flags = 0;
                // The button text doubles as state: a click installs only when the text equals
                // this literal label, and any other text starts a download.
                if (Intrinsics.areEqual(updateBinding.updateText.getText(), "\u5b89\u88c5")) {
                    Context context = dialog.requireActivity();
                    UpdateBean bean = dialog.bean;
                    // The installer receives the application context together with the APK file
                    // that getApkFile resolves from the dialog's bean.
                    Context applicationContext = context.getApplicationContext();
                    ApkInstaller.INSTANCE.installApk(applicationContext, ApkInstaller.INSTANCE.getApkFile(bean));
                } else {
                    // Start downloading the update and lock the button meanwhile
                    DialogUpdateBinding dialogBinding = dialog.getBinding();
                    // Disabling and deselecting the button before the coroutine starts keeps
                    // another click from launching a second download while this one runs.
                    dialogBinding.updateText.setEnabled(false);
                    dialogBinding.updateText.setSelected(false);
                    dialogBinding.updateText.setText(dialog.getResources().getString(R.string.update_down));
                    // scopeLife ties the download coroutine to the dialog's lifecycle, and
                    // setCatch routes any failure to the handler built with the same binding.
                    com.drake.net.utils.ScopeKt.scopeLife(dialog, new UpdateDialogDownloadCoroutine(dialog, dialogBinding)).setCatch(new UpdateDialogErrorHandler(dialogBinding, dialog));
                }
                return;
            }
            default: {
                DmSettingDialogBinding settingBinding = (DmSettingDialogBinding) this.binding;
                DmSettingDialog dialog = (DmSettingDialog) this.fragment;
                int flags = DmSettingDialog.DEFAULT_VALUE;
                // Focus moves to the scroll view and the keyboard is hidden so that the limit
                // input field is no longer being edited when the limit is reset.
                settingBinding.scrollView.requestFocus();
                ArrayList entries = ImageCache.userAgents;
                ImageCache.hideKeyboard(settingBinding.numberInputLimitEt);
                // Stores -1 as the maximum danmaku count, and refreshLimitState runs afterwards so
                // it reads the new value.
                DanmuSettings.INSTANCE.setMaxNum(-1);
                dialog.refreshLimitState();
                LifecycleListener listener = dialog.getCallback();
                // The callback may be null; onError runs only when one has been set.
                if (listener != null) {
                    listener.onError();
                }
                return;
            }
        }
    }
}
