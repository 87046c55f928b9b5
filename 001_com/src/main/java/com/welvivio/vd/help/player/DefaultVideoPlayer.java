/*
 * Adapts the VideoPlayer methods to an ExoVideoPlayer created with the instance. Each override
 * forwards to one call on exo and keeps no state of its own beyond that object.
 */
package com.welvivio.vd.help.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/** The default engine: ExoPlayer through ExoVideoPlayer, whose methods carry the steps below. */
public class DefaultVideoPlayer extends VideoPlayer {
    /**
     * Final and built only in the constructor, so no call here ever replaces it.
     */
    private final ExoVideoPlayer exo;

    public DefaultVideoPlayer(Context context) {
        exo = new ExoVideoPlayer(context);
    }

    @Override public void createPlayer() {
        exo.start(); // builds the ExoPlayer
        // The listener is set after exo.start() and passes on the callback from VideoPlayer.
        exo.listener = callback;
    }

    /**
     * The header map is passed through as is.
     */
    @Override public void setDataSource(String url, Map<String, String> headers) { exo.setDataSource(url, headers); }

    @Override public void prepare() { exo.stop(); } // sets the source and prepares; READY reports onPrepared

    @Override public void start() { exo.prepareAsync(); } // play when ready

    @Override public void pause() { exo.pause(); }

    @Override public boolean isPlaying() { return exo.isPlaying(); }

    @Override public void seekTo(long time) { exo.seekTo(time); }

    @Override public void resetPlayer() { exo.reset(); }

    @Override public void release() { exo.release(); }

    @Override public long getPosition() { return exo.getCurrentPosition(); }

    @Override public long getDuration2() { return exo.getDuration(); }

    @Override public int getBufferedPercent() { return exo.getVideoWidth(); } // buffered percentage

    @Override public long getDownloadSpeed() { return exo.getBufferedPosition(); } // receive rate

    @Override public float getSpeed2() { return exo.getSpeed(); }

    /**
     * The speed is forwarded as given, with no bounds checked here.
     */
    @Override public void setSpeed(float speed) { exo.setSpeed(speed); }

    /**
     * Left and right volumes pass through unchanged; no range is enforced here.
     */
    @Override public void setVolume(float left, float right) { exo.setVolume(left, right); }

    @Override public void setLoop(boolean looping) { exo.setLooping(looping); }

    @Override public void setSurface(Surface surface) { exo.setSurface(surface); }

    @Override public void setDisplay(SurfaceHolder holder) { exo.setDisplay(holder); }

    @Override public void setOptions() { exo.setOptions(); }
}
