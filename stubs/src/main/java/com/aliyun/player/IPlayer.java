// Stand-in for Aliyun player's IPlayer (AliyunPlayer SDK, not served): the player calls and
// listener interfaces that player.aliyun.AliVideoPlayer uses.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    interface OnInfoListener { void onInfo(InfoBean info); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnLoadingStatusListener { void onLoadingBegin(); void onLoadingProgress(int percent, float netSpeed); void onLoadingEnd(); }
    interface OnStateChangedListener { void onStateChanged(int state); }
    interface OnSeekCompleteListener { void onSeekComplete(); }

    void setDataSource(UrlSource source);
    void prepare();
    void start();
    void pause();
    void stop();
    void reset();
    void release();
    void seekTo(long position);
    long getDuration();
    float getSpeed();
    void setSpeed(float speed);
    void setVolume(float volume);
    void setLoop(boolean loop);
    void setAutoPlay(boolean autoPlay);
    void enableHardwareDecoder(boolean enable);
    void setDisplay(SurfaceHolder holder);
    void setSurface(Surface surface);
    PlayerConfig getConfig();
    void setConfig(PlayerConfig config);
    void setOnInfoListener(OnInfoListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
}
