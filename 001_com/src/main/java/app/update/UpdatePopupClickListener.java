/*
 * Handles two popup buttons chosen by kind, using the stored binding and popup. Kind 0 drives an
 * update popup and picks one of three outcomes from the button's text: open the update URL in
 * another app, install the downloaded APK, or start a download in a scope bound to the popup view.
 * Any other kind submits the trimmed text of a reply field as a comment and dismisses the popup
 * when the request ends.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvivio.core.R;
import com.welvivio.core.bean.UpdateBean;
import com.welvivio.core.databinding.DialogUpdateBinding;
import com.welvivio.core.weight.dialog.UpdatePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup;

import app.permission.ApkInstaller;
import com.qw.lvd.ui.player.dialog.CommentErrorHandler;
import com.qw.lvd.ui.player.dialog.DismissDialogHandler;
import com.qw.lvd.ui.player.dialog.SubmitCommentCoroutine;
import kotlin.text.StringsKt;

public final class UpdatePopupClickListener implements View.OnClickListener {
    public final int kind;

    public final ViewDataBinding binding;

    public final BasePopupView popup;

    public UpdatePopupClickListener(ViewDataBinding viewDataBinding, BasePopupView basePopupView, int i) {
        this.kind = i;
        this.binding = viewDataBinding;
        this.popup = basePopupView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogUpdateBinding dialogUpdateBinding = (DialogUpdateBinding) this.binding;
                UpdatePopup updatePopup = (UpdatePopup) this.popup;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatePopup, "this$0");
                // The text comparisons are exact, so a label that matches neither literal falls
                // through to the download branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(dialogUpdateBinding.updateText.getText(), "跳转升级")) {
                    new Intent();
                    // The URL from the update bean is opened with a plain ACTION_VIEW intent, and
                    // the system picks the app that handles it.
                    Uri parse = Uri.parse(updatePopup.bean.getUpdateUrl());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(parse);
                    updatePopup.getActivity().startActivity(intent);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(dialogUpdateBinding.updateText.getText(), "安装")) {
                    Context activity = updatePopup.getActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    UpdateBean updateBean = updatePopup.bean;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateBean, "bean");
                    // Install uses the application context and the APK file that the installer
                    // derives from the bean.
                    Context applicationContext = activity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    ApkInstaller.INSTANCE.installApk(applicationContext, ApkInstaller.INSTANCE.getApkFile(updateBean));
                } else {
                    // The popup's own binding is used here and may be null, in which case the
                    // click does nothing.
                    DialogUpdateBinding binding = updatePopup.binding;
                    if (binding != null) {
                        // The button is disabled first so that a second tap cannot start another
                        // download.
                        binding.updateText.setEnabled(false);
                        binding.updateText.setSelected(false);
                        binding.updateText.setText(updatePopup.getResources().getString(R.string.update_down));
                        // scopeNetLife ties the download coroutine to the popup view, and failures
                        // go to a handler that holds the binding and the popup.
                        com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) updatePopup, new UpdatePopupDownloadCoroutine(updatePopup, binding)).setCatch(new UpdatePopupErrorHandler(binding, updatePopup));
                    }
                }
                return;
            default:
                ReplyCommentDialogBinding replyCommentDialogBinding = (ReplyCommentDialogBinding) this.binding;
                CommentChildReplyPopup commentChildReplyPopup = (CommentChildReplyPopup) this.popup;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentChildReplyPopup, "this$0");
                // Leading and trailing whitespace is stripped, and no emptiness check happens
                // here, so blank input reaches the submit coroutine as an empty string.
                String obj = StringsKt.trim((CharSequence) replyCommentDialogBinding.editComment.getText().toString()).toString();
                com.drake.net.scope.AndroidScope scope = com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) commentChildReplyPopup, new SubmitCommentCoroutine(commentChildReplyPopup, obj, replyCommentDialogBinding, null));
                scope.setCatch(CommentErrorHandler.INSTANCE);
                // The finally handler dismisses the popup after the submission ends, whether it
                // succeeded or the error handler ran.
                scope.setFinally(new DismissDialogHandler(commentChildReplyPopup));
                return;
        }
    }
}
