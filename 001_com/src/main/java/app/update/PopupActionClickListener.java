/*
 * Handles clicks for two centered popups chosen by kind. Kind 0 only dismisses an update popup.
 * Any other value exits the app from an exit popup, and shuts down the download helper and
 * analytics before it calls exitApp. The popup must be of the class its kind expects, or the cast
 * throws.
 */
package app.update;

import android.app.Activity;
import android.view.View;

import com.welvivio.core.weight.dialog.UpdatePopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.qw.lvd.bean.DBDownLoadBean;
import com.qw.lvd.ui.dialog.ExitPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

import app.download.DownLoadUtil;
import app.lifecycle.AppExit;
import logging.Logger3;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int kind;

    public final CenterPopupView popup;

    /**
     * Arguments come popup first and kind second, the reverse of the other click listeners here.
     */
    public PopupActionClickListener(CenterPopupView centerPopupView, int i) {
        this.kind = i;
        this.popup = centerPopupView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpdatePopup updatePopup = (UpdatePopup) this.popup;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatePopup, "this$0");
                updatePopup.dismiss();
                return;
            default:
                ExitPopup exitPopup = (ExitPopup) this.popup;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exitPopup, "this$0");
                DownLoadUtil downLoadUtil = DownLoadUtil.INSTANCE;
                Logger3.log("关闭服务");
                // An empty download bean with code 9 is posted before the helper's coroutine scope
                // is cancelled on the next line.
                downLoadUtil.postProgress(new DBDownLoadBean(), 9);
                CoroutineScopeKt.cancel(downLoadUtil, null);
                MobclickAgent.onKillProcess(exitPopup.getActivity());
                Stack stack = AppExit.INSTANCE.getStack();
                Activity activity = exitPopup.getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity");
                AppExit.INSTANCE.exitApp(activity);
                return;
        }
    }
}
