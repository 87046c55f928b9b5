/*
 * Click handler for three dialogs, chosen by mode. Mode 0 clears DanmuSettings in a
 * DmSettingDialog, mode 1 dismisses a NoticePopup, and any other value dismisses a CommentDialog.
 * target is cast per mode, so it must be the matching type.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.danmu.DanmuSettings;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.vd.ui.weight.dialog.DmSettingDialog;
import com.qw.lvd.ui.dialog.NoticePopup;
import com.qw.lvd.ui.player.dialog.CommentDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 and 1 are explicit cases, and every other value falls to the
     * CommentDialog branch.
     */
    public final int mode;
    public final LifecycleOwner target;

    public MultiActionClickListener(LifecycleOwner lifecycleOwner, int i) {
        this.mode = i;
        this.target = lifecycleOwner;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        int defaultId;
        int unset;
        switch (this.mode) {
            case 0:
                DmSettingDialog dmSettingDialog = (DmSettingDialog) this.target;
                defaultId = DmSettingDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dmSettingDialog, "this$0");
                DanmuSettings.INSTANCE.getClass();
                // clearAll removes every key from the DanmuSettings MMKV store. initView runs only
                // afterwards, so the dialog is rebuilt after the store has been emptied.
                DanmuSettings.mmkv.clearAll();
                dmSettingDialog.initView();
                return;
            case 1:
                unset = 0;
                NoticePopup noticePopup = (NoticePopup) this.target;
                Intrinsics.checkNotNullParameter(noticePopup, "this$0");
                noticePopup.dismiss();
                return;
            default:
                defaultPosition = 0;
                CommentDialog commentDialog = (CommentDialog) this.target;
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                commentDialog.dismiss();
                return;
        }
    }
}
