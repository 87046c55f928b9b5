/*
 * A Kotlin Function0 that, when invoked, releases the target of the given VideoView.Callback and
 * returns null.
 */
package player;

import com.welvivio.vd.help.player.VideoView;

import kotlin.jvm.functions.Function0;

public final class VideoReleaseTask implements Function0 {

    public final VideoView.Callback videoView;

    @Override
    public Object invoke() {
        videoView.target.release();
        return null;
    }

    public VideoReleaseTask(VideoView.Callback videoView) {
        this.videoView = videoView;
    }
}
