/*
 * Handles clicks for two popups, chosen by kind, and casts the binding and popup to that kind's
 * types. Kind 0 is the update popup's button, and its action depends on the current label. One
 * label opens the update URL in an external viewer, the install label installs the downloaded APK,
 * and any other label starts a download in a coroutine scoped to the popup view. Other kinds
 * submit the trimmed text of a reply field, report failures through CommentErrorHandler, and run a
 * dismiss handler at the end.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.permission.ApkInstaller;

import com.welvivio.core.R;
import com.welvivio.core.bean.UpdateBean;
import com.welvivio.core.databinding.DialogUpdateBinding;
import com.welvivio.core.weight.dialog.UpdatePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup;
import com.qw.lvd.ui.player.dialog.CommentErrorHandler;
import com.qw.lvd.ui.player.dialog.DismissDialogHandler;
import com.qw.lvd.ui.player.dialog.SubmitCommentCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PopupBindingClickListener implements View.OnClickListener {
    public final int $kind;
    public final ViewDataBinding binding;
    public final BasePopupView popup;

    public PopupBindingClickListener(ViewDataBinding viewDataBinding, BasePopupView basePopupView, int kind) {
        this.$kind = kind;
        this.binding = viewDataBinding;
        this.popup = basePopupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                DialogUpdateBinding updateBinding = (DialogUpdateBinding) binding;
                UpdatePopup popup = (UpdatePopup) this.popup;
                CharSequence text = updateBinding.updateText.getText();
                // The label is compared with fixed literal strings, and the first match decides
                // the action.
                if (Intrinsics.areEqual(text, "\u8df3\u8f6c\u5347\u7ea7")) {
                    new Intent();
                    Uri uri = Uri.parse(popup.bean.getUpdateUrl());
                    // An ACTION_VIEW intent carrying the update URL lets the system choose which
                    // app opens it, and it is started from the popup's activity.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    popup.getActivity().startActivity(intent);
                } else if (Intrinsics.areEqual(text, "\u5b89\u88c5")) {
                    Context activity = popup.getActivity();
                    UpdateBean bean = popup.bean;
                    Context applicationContext = activity.getApplicationContext();
                    ApkInstaller.INSTANCE.installApk(applicationContext, ApkInstaller.INSTANCE.getApkFile(bean));
                } else {
                    // Start downloading the update and lock the button meanwhile
                    DialogUpdateBinding popupBinding = popup.binding;
                    // When the popup has no binding, the click does nothing.
                    if (popupBinding != null) {
                        // The button is disabled and deselected before the download starts so that
                        // repeated clicks cannot start a second one; its label switches to the
                        // downloading string.
                        popupBinding.updateText.setEnabled(false);
                        popupBinding.updateText.setSelected(false);
                        popupBinding.updateText.setText(popup.getResources().getString(R.string.update_down));
                        // scopeNetLife runs the download on the main dispatcher for as long as the
                        // popup view lives, and setCatch hands any failure to a handler that holds
                        // the same binding.
                        com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) popup, kotlinx.coroutines.Dispatchers.getMain(), new UpdatePopupDownloadCoroutine(popup, popupBinding)).setCatch(new UpdatePopupErrorHandler(popupBinding, popup));
                    }
                }
                return;
            }
            default: {
                ReplyCommentDialogBinding replyBinding = (ReplyCommentDialogBinding) binding;
                CommentChildReplyPopup popup = (CommentChildReplyPopup) this.popup;
                // Only leading and trailing whitespace is removed: "  hi " becomes "hi", and an
                // all-blank entry becomes an empty string that is still submitted.
                String content = StringsKt.trim((CharSequence) replyBinding.editComment.getText().toString()).toString();
                com.drake.net.scope.AndroidScope scope = com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) popup, kotlinx.coroutines.Dispatchers.getMain(), new SubmitCommentCoroutine(popup, content, replyBinding, null));
                scope.setCatch(CommentErrorHandler.INSTANCE);
                // The finally handler, built around the popup, runs whether the submission
                // succeeds or fails.
                scope.setFinally(new DismissDialogHandler(popup));
                return;
            }
        }
    }
}
