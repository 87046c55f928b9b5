/*
 * One click handler shared by three popups and picked by mode: 0 resets every danmu setting and
 * rebuilds the danmu dialog, 1 closes the notice popup, and any other mode closes the comment
 * dialog.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.danmu.DanmuSettings;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import com.qw.lvd.ui.dialog.NoticePopup;
import com.qw.lvd.ui.player.dialog.CommentDialog;

public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner owner;

    public PopupClickListener(LifecycleOwner lifecycleOwner, int id) {
        this.mode = id;
        this.owner = lifecycleOwner;

    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DmSettingDialog dmSettingDialog = (DmSettingDialog) this.owner;
                // clearAll wipes the whole MMKV store behind DanmuSettings, not just one key,
                // before initView runs again on the dialog.
                DanmuSettings.mmkv.clearAll();
                dmSettingDialog.initView();
                return;
            case 1:
                NoticePopup noticePopup = (NoticePopup) this.owner;
                noticePopup.dismiss();
                return;
            default:
                CommentDialog dialog = (CommentDialog) this.owner;
                dialog.dismiss();
                return;
        }
    }
}
