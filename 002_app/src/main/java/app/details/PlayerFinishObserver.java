package app.details;

import androidx.lifecycle.Observer;

import com.qw.lvd.ui.player.PlayerActivity;

// 数据变化时关闭播放页
public final class PlayerFinishObserver implements Observer {

    /**
     * 播放器活动（Activity）实例
     */
    public final PlayerActivity activity;

    public PlayerFinishObserver(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerActivity playerActivity = this.activity;
        playerActivity.finish();
    }
}
