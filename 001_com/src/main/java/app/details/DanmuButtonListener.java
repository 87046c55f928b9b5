/*
 * Handles a click on the danmaku send control in the player screen. A user with a non-empty uid
 * gets a send popup, filled from the activity's play model and the video's current playback
 * position. Any other user sees a toast and is sent to the login screen.
 */
package app.details;

import android.content.Intent;
import android.view.View;

import com.welvivio.vd.help.player.VideoView;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.databinding.ActivityPlayerBinding;
import com.qw.lvd.ui.mine.register.LoginActivity;
import com.qw.lvd.ui.player.PlayerActivity;
import com.qw.lvd.ui.player.dialog.SendDanMuViewModel;
import com.qw.lvd.ui.player.dialog.SendDmPopup;

import java.util.Arrays;

import app.download.AppSettings;
import kotlin.Pair;
import com.lxj.xpopup.core.PopupInfo;

public final class DanmuButtonListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public DanmuButtonListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A non-empty uid counts as signed in; an empty uid takes the login branch.
        if (AppSettings.INSTANCE.getUserInfo().getUid().length() > 0) {
            VideoView video = ((ActivityPlayerBinding) activity.getBinding()).videoView;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = Boolean.FALSE;
            // The playback position is read once, at click time, so the popup carries the moment
            // the button was pressed rather than a live value.
            BasePopupView popup = new SendDmPopup(activity, activity.getPlayModel().getDetail().getVod_name(),
                    activity.getVodId(), activity.getPlayModel().getVideoRecord().getSeriesPos(),
                    video.getCurrentPosition(), activity.getSendDanMuViewModel());
            // popupInfo is assigned before show() so its settings apply when the popup first
            // appears.
            popup.popupInfo = popupInfo;
            popup.show();
        } else {
            com.drake.tooltip.ToastKt.toast("", null);
            // The array is always empty, so the putExtras branch below is skipped and the login
            // intent carries no extras.
            Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
            Intent intent = new Intent(activity, LoginActivity.class);
            if (pairs.length != 0) {
                com.drake.serialize.intent.IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
            }
            activity.startActivity(intent);
        }
    }
}
