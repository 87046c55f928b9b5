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

import kotlin.Pair;
import app.download.AppSettings;

// 弹幕按钮点击监听
public final class DanmuButtonListener implements View.OnClickListener {

    /**
     * 播放器活动（Activity）实例
     */
    public final PlayerActivity activity;

    public DanmuButtonListener(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        // 已登录时弹出发送弹幕窗口，未登录时跳转登录页
        if (AppSettings.INSTANCE.getUserInfo().getUid().length() > 0) {
            // 播放器活动（Activity）实例.绑定.播放器
            VideoView videoView = ((ActivityPlayerBinding) playerActivity.getBinding()).video;
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            popupInfo.hasShadowBg = Boolean.FALSE;
            BasePopupView basePopupView = new SendDmPopup(
                    playerActivity,
                    playerActivity.getMedium().vod.getVod_name(),
                    playerActivity.getVodId(),
                    playerActivity.getMedium().series.getSeriesPos(),
                    videoView.getCurrentPosition(),
                    (SendDanMuViewModel) playerActivity.sendDanMuViewModelLazy.getValue()
            );
            basePopupView.popupInfo = popupInfo;
            basePopupView.show();
        } else {
            com.drake.tooltip.ToastKt.toast("");
            Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
            Intent intent;
            {
                intent = new Intent(
                        playerActivity,
                        /*登录类*/LoginActivity.class
                );
                boolean noExtras = pairs.length == 0;
                if (!noExtras) {
                    com.drake.serialize.intent.IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                }
            }
            playerActivity.startActivity(intent);
        }
    }
}
