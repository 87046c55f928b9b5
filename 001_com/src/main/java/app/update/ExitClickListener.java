/*
 * Kind 0 dismisses the update popup. Any other kind is the exit popup's confirm action and tears
 * down in a fixed order. It logs, posts a progress event carrying an empty download bean and the
 * code 9, and cancels DownLoadUtil, which is itself used as a coroutine scope. It then tells
 * MobclickAgent the process is ending and passes the popup's activity to AppExit.
 */
package app.update;

import android.app.Activity;
import android.view.View;

import app.download.DownLoadUtil;
import app.lifecycle.AppExit;

import com.welvivio.core.weight.dialog.UpdatePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.qw.lvd.bean.DBDownLoadBean;
import com.qw.lvd.ui.dialog.ExitPopup;
import com.umeng.analytics.MobclickAgent;

import kotlinx.coroutines.CoroutineScopeKt;
import logging.Logger3;

import java.util.Stack;

public final class ExitClickListener implements View.OnClickListener {
    public final int $kind;
    public final CenterPopupView target;

    public ExitClickListener(CenterPopupView centerPopupView, int kind) {
        this.$kind = kind;
        this.target = centerPopupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                BasePopupView popup = (UpdatePopup) this.target;
                popup.dismiss();
                return;
            }
            default: {
                BasePopupView popup = (ExitPopup) this.target;
                // Stop the download service, then close the app
                DownLoadUtil downLoadUtil = DownLoadUtil.INSTANCE;
                Logger3.log("\u5173\u95ed\u670d\u52a1");
                // The posted bean is freshly constructed and empty, so only the code 9 carries
                // information to whatever receives the progress.
                DownLoadUtil.INSTANCE.postProgress(new DBDownLoadBean(), 9);
                // Cancelling the scope with no cause cancels its job and every coroutine launched
                // as its child.
                CoroutineScopeKt.cancel(downLoadUtil, null);
                // onKillProcess has to run while the activity is still available, so it comes
                // before exitApp.
                MobclickAgent.onKillProcess(popup.getActivity());
                Stack<Activity> stack = AppExit.INSTANCE.getStack();
                Activity activity = popup.getActivity();
                AppExit.INSTANCE.exitApp(activity);
                return;
            }
        }
    }
}
