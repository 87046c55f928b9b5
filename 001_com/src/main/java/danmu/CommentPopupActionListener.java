/*
 * On click, opens the comment popup's reply dialog and passes the comment dialog binding held
 * since construction. The clicked view itself is not used, so the same instance can serve any
 * view.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.CommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentPopup;

/**
 * 点击后交给 CommentPopup.sendComment 处理。
 */
public final class CommentPopupActionListener implements View.OnClickListener {
    public final CommentPopup popup;
    public final CommentDialogBinding binding;

    public CommentPopupActionListener(CommentPopup popup, CommentDialogBinding binding) {
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        popup.showReplyDialog(binding);
    }
}
