package lifecycle;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** A view part of the player controller (title bar, control bar, danmaku, cast...). */
public interface ControlComponent {
    /** Gives the component the wrapper it drives the player and the controller through. */
    void setPlayerController(PlayerController2 controller);

    /** Components are views themselves unless they say otherwise. */
    default View getView() {
        return (View) this;
    }

    void onVisibilityChanged(boolean isVisible, AlphaAnimation anim);

    /** Play state: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered, 8 ad. */
    void onPlayStateChanged(int playState);

    /** Screen mode: 10 normal, 11 full screen. */
    void onScreenModeChanged(int screenMode);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
