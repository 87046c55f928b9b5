/*
 * Supplies a new AliVideoPlayer for each createPlayer call and a new empty TreeSet, which uses
 * natural ordering, for each createSet call.
 */
package player.aliyun;

import android.content.Context;

import com.welvivio.vd.help.player.VideoPlayer;

import java.util.TreeSet;

import player.PlayerFactory;
import provider.SetProvider;

/**
 * 播放器工厂实现
 */
public final class AliVideoPlayerFactory implements
    PlayerFactory,
    SetProvider {

    @Override
    public VideoPlayer createPlayer(final Context context) {
        return new AliVideoPlayer(context);
    }

    @Override
    public Object createSet() {
        return new TreeSet<Object>();
    }
}
