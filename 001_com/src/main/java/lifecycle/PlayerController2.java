package lifecycle;

import android.app.Activity;

import com.welvivio.vd.help.controller.BaseVideoController;
import com.welvivio.vd.help.player.VideoView;

import app.render.capture.BitmapCallback;

/** What the controller components call: the player (VideoView) and the controller together. */
public class PlayerController2 {
    public final VideoView<?> player;
    public final BaseVideoController controller;

    public PlayerController2(VideoView<?> player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() { player.start(); }

    public void pause() { player.pause(); }

    public boolean isPlaying() { return player.isPlaying(); }

    public void replay(boolean resetPosition) { player.replay(resetPosition); }

    /** Restarts the stream (live refresh). */
    public void refresh(boolean resetPosition) { player.replay(resetPosition); }

    public void seekTo(long position) { player.seekTo(position); }

    public long getDuration() { return player.getDuration(); }

    public long getCurrentPosition() { return player.getCurrentPosition(); }

    public int getBufferedPercentage() { return player.getBufferedPercentage(); }

    /** Download rate the engine reports. */
    public long getTcpSpeed() { return player.mediaPlayer != null ? player.mediaPlayer.getDownloadSpeed() : 0; }

    public void setSpeed(float speed) { player.setSpeed(speed); }

    public void setScreenScaleType(int type) { player.setScreenScaleType(type); }

    public void setHardwareDecoder(boolean enable) { player.hardwareDecoder = enable; }

    /** 0 off, 1 and 2 the dialog's play-count modes, more a sleep time in ms. */
    public void setTimedOff(long value) { player.setTimedOff(value); }

    public long getTimedOff() { return player.getTimedOff(); }

    public void setEnableProxy(boolean enable) { player.setEnableProxy(enable); }

    public void doScreenShot(BitmapCallback callback) { player.doScreenShot(callback); }

    public boolean isFullScreen() { return player.isFullScreen(); }

    public void startFullScreen() { player.startFullScreen(); }

    public void stopFullScreen() { player.stopFullScreen(); }

    public void exitFullScreen() { player.stopFullScreen(); }

    /** Turns the activity to landscape and enters full screen, or back. */
    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (isFullScreen()) {
            activity.setRequestedOrientation(1);
            stopFullScreen();
        } else {
            activity.setRequestedOrientation(0);
            startFullScreen();
        }
    }

    public boolean isLive() { return player.getDuration() <= 0; }

    public boolean isShowing() { return controller.isShowing(); }

    public boolean isLocked() { return controller.isLocked(); }

    public void setLocked(boolean locked) { controller.setLocked(locked); }

    public void startProgress() { controller.startProgress(); }

    public void stopProgress() { controller.stopProgress(); }

    public void startFadeOut() { controller.startFadeOut(); }

    public void stopFadeOut() { controller.stopFadeOut(); }

    public boolean hasCutout() { return controller.hasCutout(); }

    public int getCutoutHeight() { return controller.getCutoutHeight(); }

    /** Asks the screen for the next episode, as the full-screen next button does. */
    public void playNext() { controller.playNext(); }

    /** Casting took over: local playback pauses and the cast view shows (state 9). */
    public void onCastStarted() {
        VideoView.isCasting = true;
        player.pause();
        player.setPlayState(9);
    }
}
