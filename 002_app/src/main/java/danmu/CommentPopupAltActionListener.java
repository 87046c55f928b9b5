/*
 * Does exactly what CommentPopupActionListener does: on click, it has the captured CommentPopup
 * show its reply dialog with the captured binding.
 */
package danmu;

import android.view.View;

import com.qw.lvd.databinding.CommentDialogBinding;
import com.qw.lvd.ui.player.dialog.CommentPopup;

public final class CommentPopupAltActionListener implements View.OnClickListener {

    public final CommentPopup popup;
    public final CommentDialogBinding binding;

    public CommentPopupAltActionListener(CommentPopup popup, CommentDialogBinding binding) {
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
