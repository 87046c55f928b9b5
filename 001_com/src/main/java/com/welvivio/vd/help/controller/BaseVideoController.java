/*
 * Sits over a VideoView and passes each event to its control components and then to its own hook
 * methods: play states, screen modes, lock changes, visibility and progress. setMediaPlayer builds
 * the PlayerController2 that components and the progress poll read; until then, progress does
 * nothing. Two posted runnables carry the timing: a one-second progress poll while playing and a
 * four-second auto-hide after show.
 */
package com.welvivio.vd.help.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.welvivio.vd.help.player.VideoView;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ControlComponent;
import lifecycle.PlayerController2;

/**
 * Controller over a VideoView: inflates its layout, holds the control components, passes play
 * states, screen modes, lock, visibility and progress on to them, and fades itself out.
 */
public abstract class BaseVideoController extends FrameLayout {
    public PlayerController2 controller;
    protected final List<ControlComponent> components = new ArrayList<>();
    protected Activity activity;
    private boolean showing, locked, viewsReady;
    private final Runnable fadeOut = this::hide;
    /**
     * Reads the player, hands duration and position to each component and then the position hook,
     * and reposts itself one second later only while playing. Both values are narrowed to int.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (controller == null) return;
            int duration = (int) controller.getDuration(), position = (int) controller.getCurrentPosition();
            for (ControlComponent c : components) c.setProgress(duration, position);
            onPositionChanged(position);
            if (controller.isPlaying()) postDelayed(this, 1000);
        }
    };

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the superclass constructor, before a subclass's field initialisers, so
        // getLayoutId must not depend on subclass fields; a result of 0 skips inflation.
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Walks down the ContextWrapper chain to the first Activity; if none is found, activity
        // stays null.
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) activity = (Activity) c;
    }

    protected abstract int getLayoutId();

    protected void initViews() {}

    /** Called by VideoView.setVideoController; finds the views once (after subclass fields are set). */
    public void setMediaPlayer(VideoView<?> videoView) {
        if (!viewsReady) {
            viewsReady = true;
            initViews();
        }
        // A new controller is built on every call and handed to each component already added;
        // components added later get it in addControlComponent.
        controller = new PlayerController2(videoView, this);
        for (ControlComponent c : components) c.setPlayerController(controller);
    }

    public void removeAllControlComponent() {
        for (ControlComponent c : components) removeView(c.getView());
        components.clear();
    }

    public void addControlComponent(ControlComponent... added) {
        for (ControlComponent c : added) {
            components.add(c);
            if (controller != null) c.setPlayerController(controller);
            // Index 0 puts each new view beneath all existing children. With add(A, B), B ends up
            // drawn below A, and both below the inflated layout.
            addView(c.getView(), 0);
        }
    }

    public void setPlayState(int playState) {
        for (ControlComponent c : components) c.onPlayStateChanged(playState);
        // State 3 starts the progress poll; states 0, 5 and -1 stop it, hide the controls and
        // clear the lock; other states change none of these. Components are told before the hook.
        if (playState == 3) startProgress();
        else if (playState == 0 || playState == 5 || playState == -1) {
            stopProgress();
            hide();
            setLocked(false);
        }
        onPlayerStateChanged(playState);
    }

    public void setScreenMode(int screenMode) {
        for (ControlComponent c : components) c.onScreenModeChanged(screenMode);
        onScreenModeChanged(screenMode);
    }

    protected void onPlayerStateChanged(int playState) {}

    protected void onScreenModeChanged(int screenMode) {}

    protected void onLockStateChanged(boolean isLocked) {}

    protected void onVisibilityChanged(boolean isVisible, AlphaAnimation anim) {}

    protected void onPositionChanged(int position) {}

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Repeated show calls are ignored. Each real show tells components to fade in over 300 ms
        // and restarts the four-second timer.
        if (showing) return;
        showing = true;
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(300);
        for (ControlComponent c : components) c.onVisibilityChanged(true, anim);
        onVisibilityChanged(true, anim);
        startFadeOut();
    }

    public void hide() {
        if (!showing) return;
        showing = false;
        stopFadeOut();
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        for (ControlComponent c : components) c.onVisibilityChanged(false, anim);
        onVisibilityChanged(false, anim);
    }

    public void startFadeOut() {
        // Removing first keeps at most one auto-hide pending, so each call restarts the count from
        // four seconds.
        stopFadeOut();
        postDelayed(fadeOut, 4000);
    }

    public void stopFadeOut() {
        removeCallbacks(fadeOut);
    }

    public void startProgress() {
        // Removing first keeps a single poll loop even when state 3 arrives twice.
        removeCallbacks(progress);
        post(progress);
    }

    public void stopProgress() {
        removeCallbacks(progress);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
        for (ControlComponent c : components) c.onLockStateChanged(isLocked);
        onLockStateChanged(isLocked);
    }

    public boolean isFullScreen() {
        return controller != null && controller.isFullScreen();
    }

    public boolean hasCutout() {
        return getCutoutHeight() > 0;
    }

    public int getCutoutHeight() {
        // Display cutouts are reported from API 28. Before that, or while the view has no root
        // insets, the height is 0.
        if (Build.VERSION.SDK_INT < 28) return 0;
        WindowInsets insets = getRootWindowInsets();
        return insets == null || insets.getDisplayCutout() == null ? 0 : insets.getDisplayCutout().getSafeInsetTop();
    }

    /** Returns true when the controller handled the back press. */
    /** Asks the screen for the next episode; the standard controller passes it on. */
    public void playNext() {
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both posted runnables so that neither runs against a detached view.
        stopProgress();
        stopFadeOut();
    }
}
