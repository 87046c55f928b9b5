package danmu;

import android.view.View;

import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentReplyPopup;

public final class ReplyCommentSubmitListener implements View.OnClickListener {

    public final ReplyCommentDialogBinding binding;
    public final CommentReplyPopup popup;

    public ReplyCommentSubmitListener(ReplyCommentDialogBinding binding, CommentReplyPopup popup) {
        this.binding = binding;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        ReplyCommentDialogBinding binding = this.binding;
        CommentReplyPopup replyPopup = popup;
        // The text is taken from the edit box and passed through StringsKt.trim before it is submitted.
        String content = kotlin.text.StringsKt.trim((CharSequence) binding.editComment.getText().toString()).toString();

        // The error handler and CommentFinallyDismiss are attached to the returned scope only after the
        // coroutine has been started.
        com.drake.net.scope.AndroidScope netScope = com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) replyPopup, (scope, cont) -> replyPopup.postComment(scope, binding, content, cont));
        netScope.setCatch(CommentReplyPopup.CommentErrorHandler.INSTANCE);
        netScope.setFinally(new CommentReplyPopup.CommentFinallyDismiss(replyPopup));
    }
}
