/*
 * Closes the comment popup on click, calling dismiss whichever view fired.
 */
package danmu;

import android.view.View;

import com.qw.lvd.ui.player.dialog.CommentPopup;

/**
 * 关闭弹窗。
 */
public final class CommentPopupCloseListener implements View.OnClickListener {
    public final CommentPopup popup;

    public CommentPopupCloseListener(CommentPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        popup.dismiss();
    }
}
