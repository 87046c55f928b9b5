package danmu;

import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import app.ui.dialog.ConfirmListener;

/**
 * 确认回调：以空字符串调用 DownLoadPopup.handleConfirm。
 */
public final class DownloadClearListener implements ConfirmListener {
    public final DownLoadPopup popup;

    public DownloadClearListener(DownLoadPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onConfirm() {
        // onConfirm takes no arguments, so a fixed empty string is passed on every confirm.
        popup.handleConfirm("");
    }
}
