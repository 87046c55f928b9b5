/*
 * On click, asks the captured CommentPopup to show its reply dialog for the captured
 * CommentDialogBinding. Both references are fixed at construction.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.CommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentPopup;

public final class CommentPopupActionListener implements View.OnClickListener {

    public final CommentPopup popup;
    public final CommentDialogBinding binding;

    public CommentPopupActionListener(CommentPopup popup, CommentDialogBinding binding) {
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CommentPopup commentPopup = popup;
        CommentDialogBinding binding = this.binding;
        commentPopup.showReplyDialog(binding);
    }
}
