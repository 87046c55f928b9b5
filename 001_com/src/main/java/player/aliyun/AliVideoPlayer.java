/*
 * Adapts an AliPlayer to the VideoPlayer contract: createPlayer builds the player with autoplay
 * and hardware decoding and registers this object for info, size, rendering, loading, state and
 * seek events. Info events cache download speed, buffered position and playback position, which
 * the getters return without asking the player. Loading, rendering, size and state events go to
 * callback as a VideoView, using MediaPlayer info codes. state mirrors the player's state codes
 * and is also set directly by start and pause. getDuration2, getSpeed2 and setDataSource use
 * player without a null check, so they need createPlayer to have run and release not to have.
 */
package player.aliyun;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.welvivio.vd.help.player.VideoPlayer;
import com.welvivio.vd.help.player.VideoView;

import java.util.Map;

/**
 * 播放器封装
 */
public final class AliVideoPlayer extends VideoPlayer implements
    IPlayer.OnInfoListener,
    IPlayer.OnVideoSizeChangedListener,
    IPlayer.OnRenderingStartListener,
    IPlayer.OnLoadingStatusListener,
    IPlayer.OnStateChangedListener,
    IPlayer.OnSeekCompleteListener {

    /**
     * 实际播放器
     */
    public AliPlayer player;

    /**
     * 应用上下文
     */
    public Context context;
    public AliVideoPlayer(Context context) {
        super();
        // Storing the application context keeps a shorter-lived context from being held by the
        // player.
        this.context = context.getApplicationContext();
    }

    /**
     * -1 marks a value that no info event has reported yet.
     */
    public long downloadSpeed = -1;
    public long position = -1;
    public long bufferedPosition = -1;

    /**
     * Holds the player's state code; 3 and 4 are also set locally, and isPlaying tests for 3.
     */
    public long state = -1;
    /**
     * While seeking, getPosition reports seekTarget; onSeekComplete or onLoadingEnd clears the
     * flag.
     */
    public boolean seeking = false;
    public long seekTarget = 0;

    @Override
    public void setVolume(float f, float f2) {
        if (player != null) {
            // AliPlayer takes one volume, so left and right are averaged: 0.2 and 0.8 give 0.5.
            player.setVolume((f + f2) / 2);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }

        // 3: 播放中
        state = 3;
    }

    @Override
    public int getBufferedPercent() {
        final IPlayer p = player;
        if (p == null) return 0;
        final long duration = getDuration2();
        // Cached buffered position over duration, truncated: 30000 of 120000 gives 25; a zero or
        // negative duration gives 0.
        return duration > 0 ? (int) ((bufferedPosition / (float) duration) * 100) : 0;
    }

    @Override
    public long getPosition() {
        // Returns the requested target until the seek finishes, rather than the last cached
        // position.
        return seeking ? seekTarget : position;
    }

    @Override
    public long getDuration2() {
        return player.getDuration();
    }


    @Override
    public float getSpeed2() {
        return player.getSpeed();
    }

    @Override
    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    @Override
    public void createPlayer() {
        player = AliPlayerFactory.createAliPlayer(context);
        player.setAutoPlay(true);
        player.enableHardwareDecoder(true);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnRenderingStartListener(this);
        player.setOnLoadingStatusListener(this);
        player.setOnStateChangedListener(this);
        player.setOnSeekCompleteListener(this);
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Positions and speed are cached only while a callback is set; other info codes are
        // ignored.
        if (callback == null) return;
        if (infoBean.getCode() == InfoCode.CurrentDownloadSpeed) {
            downloadSpeed = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            bufferedPosition = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            position = infoBean.getExtraValue();
        }
    }

    @Override
    public void onLoadingBegin() {
        getBufferedPercent();
        ((VideoView) callback).onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START);
    }

    @Override
    public void onLoadingProgress(int i, float v) {

    }

    @Override
    public void onLoadingEnd() {
        // Ending a load also ends any pending seek before buffering end is forwarded.
        seeking = false;
        getBufferedPercent();
        ((VideoView) callback).onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END);
    }

    @Override
    public void onRenderingStart() {
        ((VideoView) callback).onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START);
    }

    @Override
    public void onSeekComplete() {
        seeking = false;
    }

    @Override
    public void onStateChanged(int i) {
        // Events arriving without a player or callback are dropped and do not update state.
        if (player == null || callback == null) return;
        state = i;
        // Code 2 reports prepared, 6 completion and 7 error to the view, and the player is stopped
        // after 6 or 7; other codes only update state.
        switch (i) {
            case 2:
                ((VideoView) callback).onPrepared();
                break;
            case 6:
                ((VideoView) callback).onCompletion();
                if (player != null) {
                    player.stop();
                }
                break;
            case 7:
                ((VideoView) callback).onError();
                if (player != null) {
                    player.stop();
                }
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int i, int i1) {
        // Sizes with a zero side are not forwarded.
        if (i == 0 || i1 == 0) {
            return;
        }
        ((VideoView) callback).onVideoSizeChanged(i, i1);
    }

    @Override
    public boolean isPlaying() {
        return state == 3;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }

        // 4: 已暂停
        state = 4;
    }

    @Override
    public void prepare() {
        if (null != player) {
            player.prepare();
        }
    }

    @Override
    public void release() {
        // After release, the guarded calls do nothing until createPlayer runs again, and the
        // positions read 0 rather than -1.
        if (null != player) {
            player.release();
            player.setOnInfoListener(null);
            player.setOnVideoSizeChangedListener(null);
            player.setOnRenderingStartListener(null);
            player.setOnLoadingStatusListener(null);
            player.setOnStateChangedListener(null);
            player.setOnSeekCompleteListener(null);

            state = -1;
            position = 0;
            bufferedPosition = 0;

            player = null;
        }
    }

    @Override
    public void resetPlayer() {
        if (null != player) {
            player.reset();
            // After reset only the size listener is registered again here.
            player.setOnVideoSizeChangedListener(this);
        }
    }

    @Override
    public void seekTo(long time) {
        // seeking is set even without a player, so getPosition returns time until a seek or load
        // completes.
        seeking = true;
        seekTarget = time;
        if (null != player) {
            player.seekTo(time);
        }
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        final PlayerConfig config = player.getConfig();

        // Null or empty headers leave the config as it is. Otherwise User-Agent and Referer are
        // removed from the caller's map and set on the config, each looked up in title case first
        // and then in lower case.
        if (headers != null && !headers.isEmpty()) {
            //尝试获取 User-Agent 信息
            String ua = headers.remove("User-Agent");
            if (ua == null) ua = headers.remove("user-agent");
            if (ua != null) config.mUserAgent = ua;

            //尝试获取 Referer 信息
            String ref = headers.remove("Referer");
            if (ref == null) ref = headers.remove("referer");
            if (ref != null) config.mReferrer = ref;

            // 设置 header 信息.
            String[] headersKV = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headersKV[i] = entry.getKey();
                headersKV[i + 1] = entry.getValue();
                i += 2;
            }
            config.setCustomHeaders(headersKV);
        }

        //添加配置
        player.setConfig(config);
        //实例化UrlSource
        UrlSource urlSource = new UrlSource();
        //设置播放url
        urlSource.setUri(url);
        //传给player
        if (null != player) {
            player.setDataSource(urlSource);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        if (null != player) {
            player.setDisplay(sh);
        }
    }

    @Override
    public void setLoop(boolean looping) {
        if (null != player) {
            player.setLoop(looping);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (null != player) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (null != player) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setOptions() {
    }
}
