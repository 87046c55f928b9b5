/*
 * A FrameLayout that owns one playback session. start builds an engine from the player factory,
 * adds a fresh SurfaceRenderView and prepares videoUrl with videoHeaders. The engine's callbacks
 * move playState, and setPlayState forwards each change to the controller and then to a copy of
 * the listener list. The render view and controller both sit inside one container, so full screen
 * moves that container into the activity's decor view and back. A timed-off value above 2 posts a
 * pause on this view's handler, and release cancels it.
 */
package com.welvivio.vd.help.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvivio.vd.help.controller.BaseVideoController;
import com.welvivio.vd.help.render.SurfaceRenderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.render.capture.BitmapCallback;
import player.PlayerFactory;

/**
 * The video player view: hosts the render view and the controller, creates the engine through the
 * player factory, feeds it the url and headers, and reports play states (-1 error, 0 idle,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered) and screen
 * modes (10 normal, 11 full screen) to the controller and the listeners.
 */
public class VideoView<P extends VideoPlayer> extends FrameLayout implements EventListener {
    /** When set, playback is paused as soon as it starts (e.g. while casting). */
    public static boolean pauseOnPlaying;
    public static boolean isCast;
    public static boolean isCasting;

    public P mediaPlayer;
    /**
     * Default factory; setPlayerFactory replaces it and only affects engines created by the next
     * start.
     */
    public PlayerFactory playerFactory = new app.util.PlayerFactory();
    public BaseVideoController mVideoController;
    public List<OnStateChangeListener> mStateChangeListeners;
    public boolean mute;
    public boolean hardwareDecoder = true;
    public long startPosition;
    public Object pendingSource;
    public String videoUrl;
    public Map<String, String> videoHeaders;
    public long timedOff;
    private long timedOffEnd;

    /**
     * Starts idle (0), so the first start goes down the create-and-prepare path.
     */
    protected int playState = 0;
    protected int screenMode = 10;
    protected final FrameLayout container;
    protected SurfaceRenderView renderView;
    private int scaleType;
    /**
     * Kept as one instance so removeCallbacks in setTimedOff and release can cancel the pending
     * pause.
     */
    private final Runnable timedOffTask = this::pause;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        // Every child goes into container rather than this view, which lets full screen move them
        // all together.
        addView(container, new LayoutParams(-1, -1));
    }

    public void setPlayerFactory(PlayerFactory factory) {
        playerFactory = factory;
    }

    public void setVideoController(BaseVideoController controller) {
        // Detaches the old controller before adding the new one, so two controllers never stack in
        // the container.
        if (mVideoController != null) container.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            container.addView(controller, new LayoutParams(-1, -1));
        }
    }

    public BaseVideoController getController() {
        return mVideoController;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        // Created on first use; the same listener added twice is notified twice.
        if (mStateChangeListeners == null) mStateChangeListeners = new ArrayList<>();
        mStateChangeListeners.add(listener);
    }

    /** Starts from idle (creates the engine and prepares the url) or resumes a paused video. */
    @SuppressWarnings("unchecked")
    public void start() {
        // The create path covers no engine, idle, error (-1) and completed (5); any other state
        // with a stopped engine just resumes it. For example, after completion, start rebuilds the
        // engine and plays from startPosition, which onCompletion reset to 0.
        if (mediaPlayer == null || playState == 0 || playState == -1 || playState == 5) {
            if (TextUtils.isEmpty(videoUrl)) return;
            // Releases the old engine so a restart after an error or completion does not leave two
            // engines holding the decoder.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = (P) playerFactory.createPlayer(getContext());
            // Set before createPlayer and prepare so the engine's first events reach this view.
            mediaPlayer.callback = this;
            mediaPlayer.createPlayer();
            mediaPlayer.setOptions();
            // Each engine gets its own render view because SurfaceRenderView binds to the player
            // it was built with.
            addRenderView();
            prepareSource();
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setPlayState(3);
        }
        setKeepScreenOn(true);
    }

    private void addRenderView() {
        if (renderView != null) container.removeView(renderView);
        renderView = new SurfaceRenderView(getContext(), mediaPlayer);
        renderView.setScaleType(scaleType);
        // Index 0 keeps the video under the controller, which was added earlier or is added later
        // on top.
        container.addView(renderView, 0, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    private void prepareSource() {
        mediaPlayer.setDataSource(videoUrl, videoHeaders);
        if (mute) mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.prepare();
        // State 1 is set right after prepare is requested; onPrepared moves it to 2 and onInfo(3)
        // to 3.
        setPlayState(1);
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayState(4);
            setKeepScreenOn(false);
        }
    }

    public void resume() {
        if (mediaPlayer != null && playState == 4) {
            mediaPlayer.start();
            setPlayState(3);
            setKeepScreenOn(true);
        }
    }

    /**
     * With no engine this falls back to start; otherwise the engine is reset and prepared again,
     * keeping startPosition unless resetPosition is true.
     */
    public void replay(boolean resetPosition) {
        if (resetPosition) startPosition = 0;
        if (mediaPlayer == null) {
            start();
            return;
        }
        mediaPlayer.resetPlayer(); // also drops the surface, so the render view is made again
        addRenderView();
        prepareSource();
        setKeepScreenOn(true);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderView != null) {
            container.removeView(renderView);
            renderView = null;
        }
        removeCallbacks(timedOffTask);
        setKeepScreenOn(false);
        startPosition = 0;
        // Listeners get the 0 state first, then onStateReset.
        setPlayState(0);
        if (mStateChangeListeners != null) {
            for (OnStateChangeListener l : mStateChangeListeners) l.onStateReset();
        }
    }

    public void seekTo(long time) {
        // Seeking is allowed only from prepared onward (2, 3, 4, 6, 7); idle, preparing, error and
        // completed are ignored.
        if (mediaPlayer != null && playState > 1 && playState != 5) mediaPlayer.seekTo(time);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playState > 1 && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        // Before prepared the engine may not know a position or duration yet, so 0 is returned
        // instead.
        return mediaPlayer != null && playState > 1 ? mediaPlayer.getPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && playState > 1 ? mediaPlayer.getDuration2() : 0;
    }

    public int getBufferedPercentage() {
        return mediaPlayer != null ? mediaPlayer.getBufferedPercent() : 0;
    }

    public void setSpeed(float speed) {
        if (mediaPlayer != null) mediaPlayer.setSpeed(speed);
    }

    public void setScreenScaleType(int type) {
        // Stored so a render view created by a later start or replay gets the same scale type.
        scaleType = type;
        if (renderView != null) renderView.setScaleType(type);
    }

    /** Playback goes through the local proxy; the view that runs one overrides this. */
    public void setEnableProxy(boolean enable) {}

    /** 0 off, 1 and 2 the dialog's play-count modes, more a sleep time in ms from now. */
    public void setTimedOff(long value) {
        timedOff = value;
        timedOffEnd = System.currentTimeMillis() + value;
        removeCallbacks(timedOffTask);
        // Values 0, 1 and 2 only record the mode; a larger value schedules pause that many ms from
        // now. For example, setTimedOff(60000) pauses after a minute, and getTimedOff 20 s later
        // returns 40000.
        if (value > 2) postDelayed(timedOffTask, value);
    }

    /** The value last set; for a sleep time, the ms still left. */
    public long getTimedOff() { return timedOff > 2 ? Math.max(0L, timedOffEnd - System.currentTimeMillis()) : timedOff; }

    public void doScreenShot(BitmapCallback callback) {
        if (renderView != null) renderView.doScreenShot(callback);
    }

    public void setPlayState(int state) {
        playState = state;
        if (mVideoController != null) mVideoController.setPlayState(state);
        if (mStateChangeListeners != null) {
            // Iterates a copy, so a listener that adds another listener during dispatch does not
            // break the loop.
            for (OnStateChangeListener l : new ArrayList<>(mStateChangeListeners)) l.onPlayStateChanged(state);
        }
    }

    public boolean isFullScreen() {
        return screenMode == 11;
    }

    /** Moves the player into the activity's content frame, over everything, without system bars. */
    public void startFullScreen() {
        ViewGroup decor = decorView();
        if (decor == null || isFullScreen()) return;
        // Immersive sticky keeps the bars hidden until the user swipes, and they hide again
        // afterwards.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The container leaves this view and joins the decor view; stopFullScreen reverses both
        // steps.
        removeView(container);
        decor.addView(container, new LayoutParams(-1, -1));
        setScreenMode(11);
    }

    public void stopFullScreen() {
        ViewGroup decor = decorView();
        if (decor == null || !isFullScreen()) return;
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.removeView(container);
        addView(container, new LayoutParams(-1, -1));
        setScreenMode(10);
    }

    private void setScreenMode(int mode) {
        screenMode = mode;
        if (mVideoController != null) mVideoController.setScreenMode(mode);
    }

    private ViewGroup decorView() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (ViewGroup) ((Activity) c).getWindow().getDecorView() : null;
    }

    @Override
    public void onPrepared() {
        setPlayState(2);
        // Seeks before start so playback resumes at startPosition rather than briefly playing from
        // 0.
        if (startPosition > 0) mediaPlayer.seekTo(startPosition);
        mediaPlayer.start();
    }

    @Override
    public void onInfo(int what) {
        // 3, 701 and 702 are Android's MediaPlayer info codes for rendering start, buffering start
        // and buffering end; they map to states 3, 6 and 7, and other codes are ignored.
        if (what == 3) { // rendering started
            setPlayState(3);
        } else if (what == 701) {
            setPlayState(6);
        } else if (what == 702) {
            setPlayState(7);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (renderView != null) renderView.setVideoSize(width, height);
    }

    /** The engine reached the end of the stream. */
    public void onBufferingEnd() {
        onCompletion();
    }

    @Override
    public void onCompletion() {
        // Clears startPosition so the next start or replay begins from the top.
        startPosition = 0;
        setKeepScreenOn(false);
        setPlayState(5);
    }

    @Override
    public void onError() {
        setKeepScreenOn(false);
        setPlayState(-1);
    }

    public interface OnStateChangeListener {
        void onPlayStateChanged(int playState);

        void onStateReset();
    }

    /** An OnStateChangeListener that ignores every event its subclass does not override. */
    public static class SimpleStateListener implements OnStateChangeListener {
        @Override
        public void onPlayStateChanged(int playState) {}

        @Override
        public void onStateReset() {}
    }
}
