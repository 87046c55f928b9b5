/*
 * Handles a click in a way chosen by kind, and the owner must be the type that branch casts to or
 * the click throws ClassCastException. Kind 0 sets a 90-minute sleep timer on a settings dialog.
 * Kind 1 opens the comic list from the find screen. Any other kind offers to download the episodes
 * of a download popup that are not yet downloaded.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.danmu.PlaySettings;
import com.lxj.xpopup.core.PopupInfo;
import app.util.toast.ToastUtils;
import com.drake.serialize.intent.IntentsKt;
import com.welvivio.vd.bean.PlayBean;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.welvivio.ui.comic.ComicListActivity;
import com.qw.lvd.ui.find.FindFragment;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;
import danmu.DownLoadConfirmCallback;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final LifecycleOwner owner;

    public DownloadClickListener(LifecycleOwner lifecycleOwner, int id) {
        this.kind = id;
        this.owner = lifecycleOwner;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingDialog settingDialog = (SettingDialog) this.owner;
                // 90 minutes in milliseconds is 90 × 60 × 1000 = 5,400,000, the value given to
                // timedOff before restartCountdown is called.
                PlaySettings.startTime = 90L;
                settingDialog.updateTimeOffSelection();
                settingDialog.timedOff = 5400000L;
                settingDialog.restartCountdown();
                return;
            case 1:
                FindFragment findFragment = (FindFragment) this.owner;
                // The pair array is always empty, so pairArr2 has length 0, i3 becomes 1, 1 ^ 1 is
                // 0, and no extras are added.
                Pair[] pairArr = new Pair[0];
                int i3 = 0;
                Intent intent;
                Context context = findFragment.getContext();
                if (context != null) {
                    Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, pairArr.length);
                    intent = new Intent(context, ComicListActivity.class);
                    if (pairArr2.length == 0) {
                        i3 = 1;
                    }
                    if ((i3 ^ 1) != 0) {
                        IntentsKt.putExtras(intent, (Pair[]) Arrays.copyOf(pairArr2, pairArr2.length));
                    }
                } else {
                    // Without an attached context the fragment starts a bare Intent that names no
                    // activity.
                    intent = new Intent();
                }
                findFragment.startActivity(intent);
                return;
            default:
                DownLoadPopup popup = (DownLoadPopup) this.owner;
                Iterable seriesUrls = popup.getPlayBean().getSourceBean().getSeriesUrls();
                ArrayList pending = new ArrayList<>();
                for (Object url : seriesUrls) {
                    // -1 marks an episode that is not downloaded yet
                    if (((PlayBean.SourceBean.UrlBean) url).getDownImgId() == -1) {
                        pending.add(url);
                    }
                }
                // size is the count of episodes still to download and goes into the confirm title;
                // for example, 3 pending episodes give a title asking about 3 videos.
                int size = pending.size();
                // With nothing pending, a toast says everything is already downloaded and no
                // confirm dialog is built.
                if (size == 0) {
                    ToastUtils.showShortToast("已经全部下载了");
                    return;
                }
                Activity activity = ((BasePopupView) popup).getActivity();
                PopupInfo bVar = new PopupInfo();
                String title = "确定要下载" + size + "个视频么?";
                // Confirming runs DownLoadConfirmCallback with this popup, while the cancel
                // listener does nothing.
                DownLoadConfirmCallback confirmCallback = new DownLoadConfirmCallback(popup);
                com.lxj.xpopup.interfaces.OnCancelListener cancelCallback = () -> { };
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
                confirmPopupView.title = title;
                confirmPopupView.content = "是否立即下载";
                confirmPopupView.hint = null;
                confirmPopupView.cancelText = "取消";
                confirmPopupView.confirmText = "确定";
                confirmPopupView.cancelListener = cancelCallback;
                confirmPopupView.confirmListener = confirmCallback;
                // Keeps the cancel button visible next to the confirm button.
                confirmPopupView.isHideCancel = false;
                ((BasePopupView) confirmPopupView).popupInfo = bVar;
                ((BasePopupView) confirmPopupView).show();
                return;
        }
    }
}
