/*
 * Confirm callback: when the user confirms, it reloads the download popup's series by calling
 * loadSeries with an empty string.
 */
package danmu;

import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 确认回调：以空字符串调用 DownLoadPopup.loadSeries。
 */
public final class DownloadClearListener implements OnConfirmListener {
    public final DownLoadPopup popup;

    public DownloadClearListener(DownLoadPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onConfirm() {
        popup.loadSeries("");
    }
}
