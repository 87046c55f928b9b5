/*
 * Opens the activity's device-list popup on click, giving it a new default PopupInfo before each
 * show.
 */
package app.cling;

import android.view.View;

import com.welvivio.vd.ui.activity.ClingActivity;

/**
 * 投屏弹窗 click listener：点击打开设备列表弹窗。
 */
public final class CastPopupClickListener implements View.OnClickListener {
    public final ClingActivity activity;

    public CastPopupClickListener(ClingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        com.lxj.xpopup.core.BasePopupView popup = activity.getCastPopup();
        // The popup object is reused across clicks, so its show options are replaced on every
        // click.
        popup.popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popup.show();
    }
}
