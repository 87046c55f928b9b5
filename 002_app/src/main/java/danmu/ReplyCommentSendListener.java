/*
 * On click, trims the edit box text and launches SubmitCommentCoroutine with it. The coroutine
 * runs in a network scope tied to the reply popup's view.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup;
import com.qw.lvd.ui.player.dialog.SubmitCommentCoroutine;

public final class ReplyCommentSendListener implements View.OnClickListener {

    public final ReplyCommentDialogBinding binding;
    public final CommentChildReplyPopup dialog;

    public ReplyCommentSendListener(ReplyCommentDialogBinding binding, CommentChildReplyPopup dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReplyCommentDialogBinding dialogBinding = binding;
        CommentChildReplyPopup replyDialog = dialog;
        // The text is read and trimmed at click time, so input that is only whitespace reaches the
        // coroutine empty.
        String content = kotlin.text.StringsKt.trim((CharSequence) dialogBinding.editComment.getText().toString()).toString();

        com.drake.net.utils.ScopeKt.scopeNetLife((View) replyDialog, new SubmitCommentCoroutine(replyDialog, content, dialogBinding, null));
    }
}
