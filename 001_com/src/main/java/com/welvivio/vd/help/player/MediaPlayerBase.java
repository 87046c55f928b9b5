/*
 * Declares an abstract player contract that concrete players fill in, so calling code can drive
 * playback without knowing the engine behind it. Its methods cover source and output setup,
 * playback control, teardown, and queries for position, duration, speed and video width. The base
 * class holds only a public listener field and enforces no order of calls itself.
 */
package com.welvivio.vd.help.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public abstract class MediaPlayerBase {

    /**
     * Public, so callers can set it directly; nothing in this class reads or assigns it, so
     * delivering events is left to subclasses.
     */
    public EventListener listener;

    //抽象播放器接口：设置播放资源（本地/网络）
    public abstract void setDataSource(String source, Map<String, String> header);
    //抽象播放器接口：设置播放display
    public abstract void setDisplay(SurfaceHolder surfaceHolder);
    //抽象播放器接口：设置播放display surface
    public abstract void setSurface(Surface surface);
    //抽象播放器接口：设置音量
    public abstract void setVolume(float v1, float v2);
    //抽象播放器接口：设置播放循环
    public abstract void setLooping(boolean isLooping);
    //抽象播放器接口：设置播放speed
    public abstract void setSpeed(float speed);

    //抽象播放器接口：调整播放进度
    public abstract void seekTo(long timeMs);
    //抽象播放器接口：播放
    public abstract void start();
    //抽象播放器接口：播放状态
    public abstract boolean isPlaying();
    //抽象播放器接口：暂停
    public abstract void pause();
    //抽象播放器接口：stop
    public abstract void stop();
    //抽象播放器接口：准备
    public abstract void stopPlayback();
    public abstract void setOptions();
    //抽象播放器接口：prepareAsync
    public abstract void prepareAsync();

    //抽象播放器接口：重置、释放
    public abstract void reset();
    public abstract void release();

    //抽象播放器接口：获取已buffer进度
    public abstract long getBufferedPosition();
    //抽象播放器接口：获取播放总时长
    public abstract long getDuration();
    //抽象播放器接口：获取当前播放进度
    public abstract long getCurrentPosition();
    //抽象播放器接口：获取video宽度
    public abstract int getVideoWidth();
    //抽象播放器接口：获取播放speed
    public abstract float getSpeed();

    //播放器回调监听器
    public interface Listener {}
}
