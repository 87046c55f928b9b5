package danmu;

import android.view.View;

import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog;

/**
 * Click handler that submits the trimmed edit-box content through c4.e.g. Unlike
 * ReplyCommentSubmitListener, it attaches no error handler and no callback.
 */
public final class ReplyCommentSendListener implements View.OnClickListener {

    public final ReplyCommentDialogBinding binding;
    public final ReplyCommentDialog dialog;

    public ReplyCommentSendListener(ReplyCommentDialogBinding binding, ReplyCommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReplyCommentDialogBinding dialogBinding = binding;
        ReplyCommentDialog replyDialog = dialog;
        String content = kotlin.text.StringsKt.trim((CharSequence) dialogBinding.editComment.getText().toString()).toString();

        com.drake.net.utils.ScopeKt.scopeNetLife(replyDialog, new ReplyCommentDialog.SubmitCommentCoroutine(replyDialog, content, dialogBinding, null));
    }
}
