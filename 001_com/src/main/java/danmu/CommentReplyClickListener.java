/*
 * Reply button for a single comment. A comment with a positive id opens a ReplyCommentDialog in
 * the comment dialog's child fragment manager. The dialog is given the commenter's name, the video
 * id, a ChildAddCallback built on this dialog and its binding, and the comment id. Otherwise a
 * toast says the user's own comment cannot be replied to yet.
 */
package danmu;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.toast.ToastUtils;

import com.qw.lvd.databinding.CommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentDialog;
import com.qw.lvd.ui.player.dialog.ReplyCommentDialog;

/**
 * 评论回复点击：comment_id 大于 0 时打开 ReplyCommentDialog，否则提示无法回复自己的评论。
 */
public final class CommentReplyClickListener implements View.OnClickListener {
    public final CommentDialog commentDialog;
    public final CommentDialogBinding binding;

    public CommentReplyClickListener(CommentDialog commentDialog, CommentDialogBinding binding) {
        this.commentDialog = commentDialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // Ids of zero or below never reach the reply dialog.
        if (commentDialog.getComment().getComment_id() > 0) {
            FragmentManager childFragmentManager = commentDialog.getChildFragmentManager();
            int targetId = commentDialog.getVodId();
            int replyId = commentDialog.getComment().getComment_id();
            String commentName = commentDialog.getComment().getComment_name();
            CommentDialog.ChildAddCallback callback = new CommentDialog.ChildAddCallback(commentDialog, binding);
            // showNow commits the fragment at once under the tag "ReplyCommentDialog". Like any
            // immediate fragment commit, it fails if the fragment manager's state has already been
            // saved.
            new ReplyCommentDialog(commentName, targetId, callback, replyId).showNow(childFragmentManager, "ReplyCommentDialog");
        } else {
            ToastUtils.showShortToast("暂无法回复自己的评论");
        }
    }
}
