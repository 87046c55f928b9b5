/*
 * Calls loadSeries on the captured DownLoadPopup when the user confirms the prompt.
 */
package danmu;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

public final class DownLoadConfirmCallback implements OnConfirmListener {

    public final DownLoadPopup popup;

    public DownLoadConfirmCallback(DownLoadPopup popup) {
        this.popup = popup;
    }

    public final void onConfirm() {
        DownLoadPopup downLoadPopup = popup;
        downLoadPopup.loadSeries("");
    }
}
