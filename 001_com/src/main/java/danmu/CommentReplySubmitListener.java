/*
 * Submits a reply. It trims the edit-box text and launches postComment in a network scope tied to
 * the popup view's lifecycle. Exceptions go to CommentErrorHandler, and when the scope ends
 * CommentFinallyDismiss runs on the popup.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentErrorHandler;
import com.qw.lvd.ui.player.dialog.CommentReplyPopup;

/**
 * 回复提交点击：把编辑框文字 trim 后在协程中提交，并设置异常与结束回调。
 */
public final class CommentReplySubmitListener implements View.OnClickListener {
    public final ReplyCommentDialogBinding binding;
    public final CommentReplyPopup popup;

    public CommentReplySubmitListener(ReplyCommentDialogBinding binding, CommentReplyPopup popup) {
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        // Trimming turns whitespace-only input into an empty string, and no emptiness check
        // happens here.
        String content = kotlin.text.StringsKt.trim((CharSequence) binding.editComment.getText().toString()).toString();
        com.drake.net.scope.AndroidScope scope = com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) popup, (scope1, cont) -> popup.postComment(scope1, binding, content, cont));
        // Both handlers attach to the scope returned above, giving each click its own error path
        // and completion path.
        scope.setCatch(CommentErrorHandler.INSTANCE);
        scope.setFinally(new CommentReplyPopup.CommentFinallyDismiss(popup));
    }
}
