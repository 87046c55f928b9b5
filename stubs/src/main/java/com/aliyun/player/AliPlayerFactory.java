// Stand-in for Aliyun player's AliPlayerFactory (AliyunPlayer SDK, not served). It makes a plain
// player that decodes nothing: it takes a data source, prepares, plays, pauses and seeks, and reports
// those steps to its listeners on the main thread (states: 0 idle, 1 initialized, 2 prepared,
// 3 started, 4 paused, 5 stopped).
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Hands out a player that decodes nothing: its calls only store settings and post state, loading,
 * rendering, position and seek callbacks to the main thread.
 */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) { return new Plain(); }

    static final class Plain implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private UrlSource source;
        private boolean autoPlay, loop;
        private float speed = 1f, volume = 1f;
        private long position;
        private OnInfoListener info;
        private OnVideoSizeChangedListener size;
        private OnRenderingStartListener rendering;
        private OnLoadingStatusListener loading;
        private OnStateChangedListener state;
        private OnSeekCompleteListener seek;

        private void state(int s) { main.post(() -> { if (state != null) state.onStateChanged(s); }); }

        private void info(InfoCode code, long value) {
            main.post(() -> { if (info != null) info.onInfo(new InfoBean(code, value)); });
        }

        public void setDataSource(UrlSource s) { source = s; position = 0; state(1); }

        public void prepare() {
            if (source == null) return;
            main.post(() -> { if (loading != null) loading.onLoadingBegin(); });
            main.post(() -> { if (loading != null) loading.onLoadingEnd(); });
            state(2);
            if (autoPlay) start();
        }

        public void start() {
            state(3);
            main.post(() -> { if (rendering != null) rendering.onRenderingStart(); });
            info(InfoCode.CurrentPosition, position);
        }

        public void pause() { state(4); }
        public void stop() { state(5); }
        public void reset() { source = null; position = 0; state(0); }
        public void release() { main.removeCallbacksAndMessages(null); source = null; }

        public void seekTo(long p) {
            position = p;
            info(InfoCode.CurrentPosition, p);
            main.post(() -> { if (seek != null) seek.onSeekComplete(); });
        }

        /**
         * Always 0 here, whereas the real player reports the media's length once prepared.
         */
        public long getDuration() { return 0; }
        public float getSpeed() { return speed; }
        public void setSpeed(float s) { speed = s; }
        public void setVolume(float v) { volume = v; }
        public void setLoop(boolean l) { loop = l; }
        public void setAutoPlay(boolean a) { autoPlay = a; }
        /**
         * These three ignore their arguments, whereas the real player uses them to pick decoding
         * and the output surface.
         */
        public void enableHardwareDecoder(boolean e) {}
        public void setDisplay(SurfaceHolder h) {}
        public void setSurface(Surface s) {}
        public PlayerConfig getConfig() { return config; }
        public void setConfig(PlayerConfig c) { config = c; }
        public void setOnInfoListener(OnInfoListener l) { info = l; }
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { size = l; }
        public void setOnRenderingStartListener(OnRenderingStartListener l) { rendering = l; }
        public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loading = l; }
        public void setOnStateChangedListener(OnStateChangedListener l) { state = l; }
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seek = l; }
    }
}
