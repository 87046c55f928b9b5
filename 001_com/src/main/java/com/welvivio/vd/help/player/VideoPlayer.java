/*
 * The abstract player engine that VideoView drives, reporting back through the callback field.
 * VideoView calls createPlayer, then setOptions, then setDataSource and prepare, and starts the
 * engine once callback.onPrepared arrives. Callback must be set before prepare, or the prepared,
 * info and error events have nowhere to go.
 */
package com.welvivio.vd.help.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/** A player engine as the VideoView drives it; a player factory picks the implementation. */
public abstract class VideoPlayer {
    /** Receives prepared/info/size/completion/error events; set by the VideoView. */
    public EventListener callback;

    public abstract void createPlayer();

    public abstract void setDataSource(String url, Map<String, String> headers);

    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    /**
     * VideoView calls this on replay to reuse the engine for the same url, and release when the
     * engine is dropped for good.
     */
    public abstract void resetPlayer();

    public abstract void release();

    public abstract long getPosition();

    public abstract long getDuration2();

    public abstract int getBufferedPercent();

    public abstract long getDownloadSpeed();

    public abstract float getSpeed2();

    public abstract void setSpeed(float speed);

    public abstract void setVolume(float left, float right);

    public abstract void setLoop(boolean looping);

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setOptions();
}
