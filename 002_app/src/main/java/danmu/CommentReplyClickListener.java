/*
 * On click, opens a ReplyCommentDialog for the dialog's comment, or shows a fixed toast when
 * replying is not allowed. The reply dialog gets the comment name, the dialog's mode and a
 * ReplyCallback that holds the dialog and its binding.
 */
package danmu;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.toast.ToastUtils;
import com.qw.lvd.databinding.CommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentDialog;
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog;

public final class CommentReplyClickListener implements View.OnClickListener {

    public final CommentDialog commentDialog;
    public final CommentDialogBinding binding;

    public CommentReplyClickListener(CommentDialog commentDialog, CommentDialogBinding binding) {
        this.commentDialog = commentDialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CommentDialogBinding dialogBinding = binding;
        CommentDialog dialog = commentDialog;

        // Only a comment id above zero can be replied to. A zero or negative id falls through to
        // the toast.
        if (dialog.comment.getComment_id() > 0) {
            FragmentManager childFragmentManager = dialog.getChildFragmentManager();
            int mode = dialog.mode;
            int comment_id = dialog.comment.getComment_id();
            String comment_name = dialog.comment.getComment_name();
            // showNow commits the dialog at once on the child fragment manager under the tag
            // ReplyCommentDialog.
            new ReplyCommentDialog(comment_name, mode, new CommentDialog.ReplyCallback(dialog, dialogBinding)).showNow(childFragmentManager, "ReplyCommentDialog");
            return;
        }
        ToastUtils.showShortToast("\u6682\u65e0\u6cd5\u56de\u590d\u81ea\u5df1\u7684\u8bc4\u8bba");
    }
}
