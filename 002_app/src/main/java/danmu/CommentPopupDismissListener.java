/*
 * On click, dismisses the CommentPopup that was captured when the listener was built.
 */
package danmu;

import android.view.View;

import com.qw.lvd.ui.player.dialog.CommentPopup;

public final class CommentPopupDismissListener implements View.OnClickListener {

    public final CommentPopup popup;

    public CommentPopupDismissListener(CommentPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        CommentPopup commentPopup = popup;
        commentPopup.dismiss();
    }
}
