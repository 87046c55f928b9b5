/*
 * Wraps an ExoPlayer behind the MediaPlayerBase interface and passes its events to a VideoView
 * listener. start() builds the player on the main looper and registers this object as its
 * listener. setDataSource() turns a URL and its headers into a progressive or HLS MediaSource, and
 * stop() loads that source and prepares it. The resumePending flag links stop() to
 * onPlaybackStateChanged(), which reports preparation when the player first becomes ready. The
 * speed, held in playbackParams, and the HTTP factory, held on the shared UserAgentProvider, both
 * outlive a single player.
 */
package com.welvivio.vd.help.player;

import android.content.Context;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import app.danmu.VideoLog;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import player.AppConfig;
import player.UserAgentProvider;

/**
 * Every event callback casts the base listener to VideoView, so any listener set on this player
 * must be that type. Most player calls return a default or do nothing while player is null.
 */
public final class ExoVideoPlayer extends MediaPlayerBase implements Player.Listener, AnalyticsListener {
    public ExoPlayer player;
    public MediaSource mediaSource;
    public PlaybackParameters playbackParams;
    /**
     * Set by stop() and cleared on the next READY state, by release() or by reset(). While it is
     * true, buffering events are not reported.
     */
    public boolean resumePending;
    public DefaultLoadControl loadControl;
    public DefaultRenderersFactory trackSelector;
    public DefaultTrackSelector bandwidthMeter;
    /**
     * Time in ms and received traffic in KB from the previous getBufferedPosition() sample. Both
     * start at zero, so the first sample measures against the epoch and against all traffic
     * counted so far.
     */
    public long lastSpeedTime = 0L;
    public long lastRxKb = 0L;
    public Context appContext;
    public UserAgentProvider userAgentProvider;

    public ExoVideoPlayer(Context context) {
        this.appContext = context.getApplicationContext();
        // Double-checked creation of the shared UserAgentProvider. Each player then uses the same
        // instance and its HTTP data source factory.
        if (UserAgentProvider.instance == null) {
            synchronized (UserAgentProvider.class) {
                if (UserAgentProvider.instance == null) {
                    UserAgentProvider.instance = new UserAgentProvider(context);
                }
            }
        }
        this.userAgentProvider = UserAgentProvider.instance;
    }

    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        ExoPlayer player = this.player;
        if (player != null) {
            // The two channel volumes are averaged and clamped to 0..1, so (0.2, 1.0) gives 0.6
            // and (1.5, 1.5) gives 1.0.
            float volume = Util.constrainValue((leftVolume + rightVolume) / 2.0F, 0.0F, 1.0F);
            player.setVolume(volume);
        }
    }

    @Override
    public final void prepareAsync() {
        if (player == null) {
            return;
        }
        // This only asks for playback once the player is ready. The prepare() call itself happens
        // in stop().
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onPlaybackStateChanged(int what) {
        EventListener listener = super.listener;
        if (listener == null) {
            return;
        }
        // After stop() loads a source, the first READY state (3) is reported as onPrepared plus
        // info 3. States before it, such as BUFFERING, are dropped, so no buffering notice comes
        // before preparation.
        if (resumePending) {
            if (what == 3) {
                ((VideoView) listener).onPrepared();
                ((VideoView) super.listener).onInfo(3);
                resumePending = false;
            }
            return;
        }
        // ExoPlayer states: 2 is BUFFERING, 3 is READY and 4 is ENDED. ENDED goes to
        // onBufferingEnd rather than to an info code.
        switch (what) {
            case 2: {
                getVideoWidth();
                // buffering started
                ((VideoView) listener).onInfo(701);
                break;
            }
            case 3: {
                getVideoWidth();
                // buffering ended
                ((VideoView) listener).onInfo(702);
                break;
            }
            case 4: {
                ((VideoView) listener).onBufferingEnd();
                break;
            }
        }
    }

    @Override
    public final int getVideoWidth() {
        ExoPlayer player = this.player;
        // Returns the buffered percentage, 0 to 100, not a pixel width, or 0 when there is no
        // player.
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public final void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        VideoLog.log("VideoSize:" + videoSize.width + "---" + videoSize.height);
        EventListener listener = super.listener;
        if (listener != null) {
            int width = videoSize.width;
            int height = videoSize.height;
            ((VideoView) listener).onVideoSizeChanged(width, height);
            // Width and height are always forwarded. Info 10001 follows only when the renderer
            // left a positive rotation unapplied.
            if (videoSize.unappliedRotationDegrees > 0) {
                // video rotation changed
                ((VideoView) super.listener).onInfo(10001);
            }
        }
    }

    @Override
    public final long getCurrentPosition() {
        if (this.player == null) {
            return 0;
        }
        return this.player.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        if (this.player == null) {
            return 0;
        }
        // Passed through unchanged, including ExoPlayer's unset-time value while the duration is
        // unknown.
        long duration = this.player.getDuration();

        return duration;
    }

    @Override
    public final float getSpeed() {
        // Falls back to normal speed 1.0 until setSpeed() is called, and again after release().
        return this.playbackParams != null ? this.playbackParams.speed : 1.0F;
    }

    @Override
    public final long getBufferedPosition() {
        // Returns a download rate, not a buffered position: received KB per second times 1000, or
        // 0 without a context.
        long speed = 0;
        if (this.appContext != null) {
            // The per-app UID counter only tests for support, where -1 means unsupported and gives
            // 0. The figure itself is the device-wide total, converted to KB.
            long currentRxKb = (TrafficStats.getUidRxBytes(this.appContext.getApplicationInfo().uid) == -1 ? 0 : (TrafficStats.getTotalRxBytes() / 1024));//转为KB;
            long currentTime = System.currentTimeMillis();
            long time = currentTime - lastSpeedTime;
            speed = time;
            if (time != 0) {
                // Example: 512 KB received over 500 ms gives 512*1000/500 = 1024 KB/s, returned as
                // 1024000. If two calls fall in the same millisecond, time is 0, the previous
                // sample is kept and 0 is returned.
                speed = (currentRxKb - lastRxKb) * 1000 / time;
                lastSpeedTime = currentTime;
                lastRxKb = currentRxKb;
                speed = speed * 1000;
            }
        }
        return speed;
    }

    @Override
    public final void start() {
        // The renderers factory, load control and track selector are created once and reused. Every
        // start() builds a new player from them.
        if (this.trackSelector == null) {
            this.trackSelector = new DefaultRenderersFactory(this.appContext);
            // Mode 2 is EXTENSION_RENDERER_MODE_PREFER, so extension decoders, when present, are
            // tried before the platform ones.
            this.trackSelector.setExtensionRendererMode(2);
        }

        // Buffer durations: minBufferMs 120000, maxBufferMs 600000, bufferForPlaybackMs 3000,
        // bufferForPlaybackAfterRebufferMs 5000.
        if (this.loadControl == null) {
            this.loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(120000, 600000, 3000, 5000).build();
        }

        if (this.bandwidthMeter == null) {
            bandwidthMeter = new DefaultTrackSelector(this.appContext);
        }

        // player builder setup
        Looper mainLooper = Looper.getMainLooper();
        // Because the player is built on the main looper, listener callbacks run on the main
        // thread, and the player must be used from that thread.
        player = new ExoPlayer.Builder(this.appContext, this.trackSelector)
                .setLooper(mainLooper)
                .setTrackSelector(this.bandwidthMeter)
                .setLoadControl(this.loadControl)
                .build();
        player.setPlayWhenReady(true);

        // Settings are initialised before the debug flag is read.
        AppConfig.init(null);
        // The extra EventLogger listener is attached only when the debug setting is on.
        if (AppConfig.settings.debug && bandwidthMeter != null) {
            this.player.addAnalyticsListener(new EventLogger());
        }

        // Registering both listener types sends state, error and video-size events to the
        // overrides in this class.
        this.player.addListener(this);
        this.player.addAnalyticsListener(this);
    }

    @Override
    public final void onPlayerError(@NonNull PlaybackException error) {
        VideoLog.log("播放错误：" + error);

        EventListener listener = super.listener;
        if (listener != null) {
            ((VideoView) listener).onError();
        }
    }

    @Override
    public final boolean isPlaying() {
        if (this.player == null) {
            return false;
        }
        int playbackState = this.player.getPlaybackState();
        // Counts as playing only in BUFFERING or READY with play-when-ready set. IDLE and ENDED
        // count as not playing even if play was requested.
        return playbackState != 2 && playbackState != 3 ? false : this.player.getPlayWhenReady();
    }

    @Override
    public final void pause() {
        if (this.player == null) {
            return;
        }
        player.setPlayWhenReady(false);
    }

    @Override
    public final void stop() {
        if (this.player == null || this.mediaSource == null) {
            return;
        }

        // The stored speed is applied again, so a value set on an earlier player, or before this
        // one existed, takes effect on the new one.
        if (playbackParams != null)
            player.setPlaybackParameters(playbackParams);

        // Needs start() and setDataSource() first, or it returns silently. The flag makes the next
        // READY state announce preparation.
        resumePending = true;
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    @Override
    public final void release() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.removeListener(this);
            player.release();
            // With player nulled, later calls do nothing until start() builds a new one. Clearing
            // playbackParams returns getSpeed() to 1.0.
            this.player = null;
        }
        this.resumePending = false;
        this.playbackParams = null;
    }

    @Override
    public final void reset() {
        if (this.player != null) {
            ExoPlayer player = this.player;
            // Keeps the player and the mediaSource field, so stop() can load the same source
            // again. The surface must be set again afterwards.
            player.stop();
            player.clearMediaItems();
            player.clearVideoSurface();

            this.resumePending = false;
        }
    }

    @Override
    public final void seekTo(long position) {
        if (this.player == null) {
            return;
        }

        // The position is in milliseconds, as for getCurrentPosition().
        this.player.seekTo(position);
    }

    @Override
    public final void setDataSource(String url, Map<String, String> headers) {
        UserAgentProvider userProvider = this.userAgentProvider;
        // Throws a NullPointerException here if there is no provider.
        userProvider.getClass();
        Uri uri = Uri.parse(url);
        String lowerUrl = url.toLowerCase();
        // 0: DASH, 2: HLS, 4: other
        int type = lowerUrl.contains(".mpd") ? 0 : lowerUrl.contains(".m3u8") ? 2 : 4;
        Context context = userProvider.appContext;
        // The HTTP factory is created once and kept on the shared provider. Its user agent and
        // request headers therefore carry over to later sources and players.
        if (userProvider.httpDataSourceFactory == null) {
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            httpFactory.setUserAgent(userProvider.userAgent);
            // Allows redirects that switch between http and https.
            httpFactory.setAllowCrossProtocolRedirects(true);
            userProvider.httpDataSourceFactory = httpFactory;
        }
        DefaultHttpDataSource.Factory httpDataSourceFactory = userProvider.httpDataSourceFactory;
        // DefaultDataSource wraps the HTTP factory so that local file, asset and content URIs also
        // load, while http(s) goes through the shared factory.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
        DefaultHttpDataSource.Factory currentHttpFactory = userProvider.httpDataSourceFactory;
        if (currentHttpFactory != null && headers != null && headers.size() > 0) {
            // This changes the caller's map, so the map must be mutable. User-Agent is taken out
            // of it and is not sent as an ordinary header.
            String ua = headers.remove("User-Agent");
            if (!TextUtils.isEmpty(ua)) {
                try {
                    // The factory's private userAgent field is overwritten by reflection. If that
                    // fails, the stack trace is printed and the earlier agent stays.
                    Field field = userProvider.httpDataSourceFactory.getClass().getDeclaredField("userAgent");
                    field.setAccessible(true);
                    field.set(userProvider.httpDataSourceFactory, ua);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String header = headers.get("Referer");
            if (!TextUtils.isEmpty(header) && header.contains("：")) {
                headers.put("Referer", header.replace("：", ":"));
            }
            // Sets the headers left in the map as the factory's default request properties.
            userProvider.httpDataSourceFactory.setDefaultRequestProperties(headers);
        }

        MediaSource source;
        // Types 0 and 4 both build the same progressive source. Only type 2 takes the
        // HlsMediaSource branch.
        if (type != 2) {
            source = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(uri));
        } else {
            source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }
        // The source is only stored here. Nothing is loaded until stop() hands it to the player.
        mediaSource = source;
    }

    @Override
    public final void setDisplay(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            // A null holder detaches the video surface.
            setSurface(null);
        } else {
            setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void setLooping(boolean looping) {
        // Applies only to an existing player. A value set before start() is not remembered.
        if (this.player != null) {
            int repeatMode;
            if (looping) {
                // repeat all
                repeatMode = 2;
            } else {
                // repeat off
                repeatMode = 0;
            }

            this.player.setRepeatMode(repeatMode);
        }
    }

    @Override
    public final void setSpeed(float speed) {
        // Stored even when there is no player, so stop() can apply it later.
        this.playbackParams = new PlaybackParameters(speed);
        if (this.player != null)
            this.player.setPlaybackParameters(this.playbackParams);
    }

    @Override
    public final void setSurface(Surface surface) {
        if (this.player != null) {
            this.player.setVideoSurface(surface);
        }
    }

    /**
     * The other listener callbacks keep their empty defaults, so those events are ignored here.
     */

    @Override
    public final void stopPlayback() {}

    /**
     * This Player.Listener callback is left empty, so repeat-mode changes are not passed on.
     */
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void setOptions() {}
}
