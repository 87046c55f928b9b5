/*
 * Runs one of three actions, chosen by kind. Kind 0 sets the 90-minute timed-off option in the
 * settings dialog, and kind 1 opens the comic list from the find screen. Any other value asks for
 * confirmation before downloading every episode of the current source whose download image id is
 * -1. owner is cast to SettingDialog, FindFragment or DownLoadPopup by kind without checks, so
 * each caller must pass the type that matches its kind.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.welvivio.vd.bean.PlayBean;
import com.welvivio.vd.ui.weight.dialog.SettingDialog;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.welvivio.ui.comic.ComicListActivity;
import com.qw.lvd.ui.find.FindFragment;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import com.drake.serialize.intent.IntentsKt;
import app.danmu.PlaySettings;
import com.lxj.xpopup.core.PopupInfo;
import app.util.toast.ToastUtils;
import danmu.DownloadClearListener;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner owner;

    public DownloadActionClickListener(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingDialog dialog = (SettingDialog) this.owner;
                // startTime holds minutes and timedOff the same span in milliseconds: 90 ×
                // 60000 = 5400000.
                PlaySettings.startTime = 90L;
                // startTime is set before the selection is redrawn, and timedOff is set before
                // restartCountdown is called.
                dialog.updateTimeOffSelection();
                dialog.timedOff = 5400000L;
                dialog.restartCountdown();
                return;
            }
            case 1: {
                Fragment fragment = (FindFragment) this.owner;
                Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
                // If getContext() returns null, the intent is built without a target class.
                Context context = fragment.getContext();
                Intent intent;
                if (context != null) {
                    Pair[] extras = Arrays.copyOf(pairs, pairs.length);
                    intent = new Intent(context, ComicListActivity.class);
                    if (extras.length != 0) {
                        IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
                    }
                } else {
                    intent = new Intent();
                }
                fragment.startActivity(intent);
                return;
            }
            default: {
                DownLoadPopup popup = (DownLoadPopup) this.owner;
                Iterable seriesUrls = popup.getPlayBean().getSourceBean().getSeriesUrls();
                // Episodes that have not been downloaded yet
                ArrayList list = new ArrayList<>();
                // Each entry is cast to UrlBean, so any other element type in the series list
                // throws a ClassCastException.
                for (Object item : seriesUrls) {
                    if (((PlayBean.SourceBean.UrlBean) item).getDownImgId() == -1) {
                        list.add(item);
                    }
                }
                int size = list.size();
                // If no episodes match, only a short toast is shown. Otherwise a confirm dialog is
                // built whose title carries the count; for example, 3 pending episodes place 3
                // between the two title strings.
                if (size == 0) {
                    ToastUtils.showShortToast("\u5df2\u7ecf\u5168\u90e8\u4e0b\u8f7d\u4e86");
                } else {
                    Activity activity = popup.getActivity();
                    PopupInfo options = new PopupInfo();
                    String title = "\u786e\u5b9a\u8981\u4e0b\u8f7d" + size +
                            "\u4e2a\u89c6\u9891\u4e48?";
                    // Confirming hands the popup to DownloadClearListener. Cancelling runs an
                    // empty lambda and changes nothing here.
                    DownloadClearListener confirmListener = new DownloadClearListener(popup);
                    com.lxj.xpopup.interfaces.OnCancelListener cancelListener = () -> { };
                    ConfirmPopupView confirmView = new ConfirmPopupView(activity);
                    confirmView.title = title;
                    confirmView.content = "\u662f\u5426\u7acb\u5373\u4e0b\u8f7d";
                    // Every field is assigned directly before show(), with a fresh PopupInfo and
                    // the cancel button kept visible.
                    confirmView.hint = null;
                    confirmView.cancelText = "\u53d6\u6d88";
                    confirmView.confirmText = "\u786e\u5b9a";
                    confirmView.cancelListener = cancelListener;
                    confirmView.confirmListener = confirmListener;
                    confirmView.isHideCancel = false;
                    confirmView.popupInfo = options;
                    confirmView.show();
                }
                return;
            }
        }
    }
}
