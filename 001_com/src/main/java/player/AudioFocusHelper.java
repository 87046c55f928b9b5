/*
 * Ties a VideoView's playback to Android audio focus. requestFocus asks for lasting music-stream
 * focus. The system then calls onAudioFocusChange, which records the new state and posts the
 * reaction to the main thread: pause on loss, lower the volume on ducking, and on gain restart
 * playback that focus stopped and restore full volume. The view is held weakly, so posted work
 * does nothing once the view has been collected.
 */
package player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.welvivio.vd.help.player.VideoPlayer;
import com.welvivio.vd.help.player.VideoView;

import java.lang.ref.WeakReference;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public AudioManager audioManager;

    public WeakReference<VideoView> videoViewRef;

    /**
     * Set when a focus request is refused, so that a later gain starts playback.
     */
    public boolean resumeOnFocus = false;
    /**
     * Marks a pause caused by focus loss, so a gain resumes only playback this class stopped.
     */
    public boolean pausedByFocusLoss = false;
    /**
     * Last focus value seen, starting at AUDIOFOCUS_NONE. requestFocus skips the system call while
     * this is AUDIOFOCUS_GAIN.
     */
    public int focusState = AudioManager.AUDIOFOCUS_NONE;
    /**
     * Focus callbacks may come on any thread, so all view and player calls are posted to the main
     * looper.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public AudioFocusHelper(@NonNull VideoView videoView) {
        videoViewRef = new WeakReference<>(videoView);
        audioManager = (AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public final void requestFocus() {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        if (audioManager == null) {
            return;
        }
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            resumeOnFocus = true;
        }
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        // Repeated notifications of the same state are ignored.
        if (focusState == focusChange) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                VideoView videoView = videoViewRef.get();
                if (videoView == null) {
                    return;
                }
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        if (videoView.isPlaying()) {
                            pausedByFocusLoss = true;
                            videoView.pause();
                        }
                        break;
                    // Ducking lowers the volume to 10% instead of pausing, and skips muted views
                    // so that mute is kept.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        if (videoView.isPlaying() && !videoView.mute) {
                            VideoPlayer player = videoView.mediaPlayer;
                            if (player != null) {
                                player.setVolume(0.1f, 0.1f);
                            }
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        if (resumeOnFocus || pausedByFocusLoss) {
                            videoView.start();
                            resumeOnFocus = false;
                            pausedByFocusLoss = false;
                        }
                        // Restores the full volume that ducking lowered, unless the view is muted.
                        if (!videoView.mute) {
                            VideoPlayer player = videoView.mediaPlayer;
                            if (player != null) {
                                player.setVolume(1f, 1f);
                            }
                        }
                        break;
                }
            }
        });
        // Updated right away on the calling thread, before the posted Runnable runs, so a
        // duplicate notification that arrives soon after is still filtered.
        focusState = focusChange;
    }
}
