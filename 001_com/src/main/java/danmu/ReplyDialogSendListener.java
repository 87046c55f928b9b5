/*
 * Sends a reply from the child reply popup. It trims the edit-box text and starts a
 * SubmitCommentCoroutine in a network scope tied to the popup view, passing the popup, the text
 * and the binding.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.ReplyCommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentChildReplyPopup;
import com.qw.lvd.ui.player.dialog.SubmitCommentCoroutine;

/**
 * 回复评论提交点击：把编辑框文字 trim 后提交评论。
 */
public final class ReplyDialogSendListener implements View.OnClickListener {
    public final ReplyCommentDialogBinding binding;
    public final CommentChildReplyPopup dialog;

    public ReplyDialogSendListener(ReplyCommentDialogBinding binding, CommentChildReplyPopup dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Leading and trailing spaces are dropped, so "  hi " is submitted as "hi"; no emptiness
        // check happens here.
        String content = kotlin.text.StringsKt.trim((CharSequence) binding.editComment.getText().toString()).toString();
        // The returned scope is not kept, so no catch or finally handler is attached at this
        // point.
        com.drake.net.utils.ScopeKt.scopeNetLife((View) dialog, new SubmitCommentCoroutine(dialog, content, binding, null));
    }
}
