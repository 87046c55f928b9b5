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

import c7.k;

import com.google.android.exoplayer2.drm.c;
import com.google.android.exoplayer2.drm.f;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.common.collect.d0;

import app.danmu.VideoLog;

import d7.b0;
import d7.o;
import d7.v;

import e7.q0;

import f7.t;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import n5.a1;
import n5.d1_2;
import n5.d3;
import n5.e1;
import n5.e_2;
import n5.g0;
import n5.g1;
import n5.g3;
import n5.h0;
import n5.j0;
import n5.j2;
import n5.j_2;
import n5.k1;
import n5.l;
import n5.m2;
import n5.n;
import n5.n2;
import n5.o1;
import n5.o2;
import n5.p2;
import n5.p_2;
import n5.q1;
import n5.q_2;
import n5.s2;
import n5.t0;
import n5.x;

import n6.f0;
import n6.l0;
import n6.r;
import n6.s;

import q6.h;

import player.AppConfig;
import player.UserAgentProvider;

/**
 * Wraps one player instance held in `player`. It is built in start() and cleared in release().
 * Nearly every public call returns early or does nothing while `player` is null.
 */
public final class ExoVideoPlayer extends MediaPlayerBase implements p2.b, o5.b {
    public t0 player;
    public n6.a mediaSource;
    public o2 playbackParams;
    public boolean resumePending;
    public j_2 loadControl;
    public l trackSelector;
    public k bandwidthMeter;
    public long lastSpeedTime = 0L;
    public long lastRxKb = 0L;
    public Context appContext;
    public UserAgentProvider userAgentProvider;

    /**
     * The shared UserAgentProvider is created only once, from the first context passed in. The
     * second null check inside the class lock stops two threads from each creating one. Later
     * contexts never replace it.
     */
    public ExoVideoPlayer(Context context) {
        this.appContext = context.getApplicationContext();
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
        t0 player = this.player;
        if (player != null) {
            player.L();
            // Left and right are averaged into one value, passed with bounds 0 and 1. For example,
            // 0.2 and 0.6 give 0.4.
            float volume = q0.h((leftVolume + rightVolume) / 2.0F, 0.0F, 1.0F);

            // Nothing is sent when the value equals the stored one, so repeated identical calls
            // are no-ops.
            if (player.S != volume) {
                player.S = volume;
                player.C(1, 2, player.y.g * volume);
                player.l.e(22, new g0(volume));
            }
        }
    }

    @Override
    public final void prepareAsync() {
        if (player == null) {
            return;
        }
        player.D(true);
    }

    public final void I(int what) {
        EventListener listener = super.listener;
        if (listener == null) {
            return;
        }
        // While a resume is pending, every state except 3 is dropped. State 3 ends the pending
        // phase and is reported as onPrepared plus onInfo(3), not as a buffering event.
        if (resumePending) {
            if (what == 3) {
                ((VideoView) listener).onPrepared();
                ((VideoView) super.listener).onInfo(3);
                resumePending = false;
            }
            return;
        }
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

    /**
     * Returns how much of the duration is buffered, in percent from 0 to 100. It returns 0 without
     * a player or when either time is unknown, and 100 when the duration is zero.
     */
    @Override
    public final int getVideoWidth() {
        t0 player = this.player;
        int full = 100;
        if (player != null) {
            player.L();
            long bufferedMs;
            if (player.a()) {
                n2 info = player.X;
                if (((r) info.k).equals(info.b)) {
                    bufferedMs = q0.T(player.X.p);
                } else {
                    bufferedMs = player.x();
                }
            } else {
                player.L();
                if (player.X.a.p()) {
                    bufferedMs = player.Z;
                } else {
                    n2 info = player.X;
                    if (((r) info.k).d != ((r) info.b).d) {
                        bufferedMs = q0.T(info.a.m(player.p(), ((e_2) (Object) player).a).n);
                    } else {
                        long loadingPositionUs = info.p;
                        if (((r) player.X.k).a()) {
                            n2 adInfo = player.X;
                            d3.b period = adInfo.a.g(((r) adInfo.k).a, player.n);
                            long adGroupTimeUs = period.d(((r) player.X.k).b);
                            loadingPositionUs = adGroupTimeUs == Long.MIN_VALUE ? period.d : adGroupTimeUs;
                        }
                        n2 loadingInfo = player.X;
                        loadingInfo.a.g(((r) loadingInfo.k).a, player.n);
                        bufferedMs = q0.T(loadingPositionUs + player.n.e);
                    }
                }
            }
            long durationMs = player.x();
            // -9223372036854775807 is Long.MIN_VALUE + 1, compared here as a marker for an unknown
            // time.
            if (bufferedMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
                if (durationMs == 0L) {
                    return full;
                }
                // The product is computed in long before the cast, so large times don't overflow.
                // For example, 30000 ms buffered of 120000 ms gives 30000 * 100 / 120000 = 25.
                return q0.i((int) (bufferedMs * 100L / durationMs), 0, 100);
            }
        }
        return 0;
    }

    public final void k(@NonNull t videoSize) {
        VideoLog.log("VideoSize:" + videoSize.a + "---" + videoSize.b);
        EventListener listener = super.listener;
        if (listener != null) {
            int width = videoSize.a;
            int height = videoSize.b;
            ((VideoView) listener).onVideoSizeChanged(width, height);
            if (videoSize.c > 0) {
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
        long duration = this.player.x();

        return duration;
    }

    @Override
    public final float getSpeed() {
        return this.playbackParams != null ? this.playbackParams.a : 1.0F;
    }

    /**
     * The value returned is a receive rate: KB received since the previous call, times 1000,
     * divided by the elapsed ms, then times 1000 again. For example, 500 KB over 250 ms gives
     * 2000, returned as 2,000,000. On the first call both stored values are 0, so the span runs
     * from the epoch.
     */
    @Override
    public final long getBufferedPosition() {
        long speed = 0;
        if (this.appContext != null) {
            // When the per-uid counter reports -1, the current reading is taken as 0.
            long currentRxKb = (TrafficStats.getUidRxBytes(this.appContext.getApplicationInfo().uid) == -1 ? 0 : (TrafficStats.getTotalRxBytes() / 1024));//转为KB;
            long currentTime = System.currentTimeMillis();
            long time = currentTime - lastSpeedTime;
            speed = time;
            // Two calls in the same millisecond return 0 and leave the stored time and byte count
            // unchanged.
            if (time != 0) {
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
        // The track selector, load control and bandwidth meter are created once and reused. Every
        // start() builds a new player from them.
        if (this.trackSelector == null) {
            this.trackSelector = new l(this.appContext);
            this.trackSelector.c = 2;
        }

        // The i() calls carry the same numbers the j_2 constructor gets below: bufferForPlaybackMs
        // 3000, bufferForPlaybackAfterRebufferMs 5000, minBufferMs 120000, maxBufferMs 600000.
        // Each call lists the larger value first. Change a number in both places together.
        if (this.loadControl == null) {
            j_2.i(3000, 0, "bufferForPlaybackMs", "0");
            j_2.i(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            j_2.i(120000, 3000, "minBufferMs", "bufferForPlaybackMs");
            j_2.i(120000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            j_2.i(600000, 120000, "maxBufferMs", "minBufferMs");
            this.loadControl = new j_2(new o(), 120000, 600000, 3000, 5000);
        }

        if (this.bandwidthMeter == null) {
            bandwidthMeter = new k(this.appContext);
        }

        // player builder setup
        x builder = new x(this.appContext, this.trackSelector);
        Looper mainLooper = Looper.getMainLooper();
        // Each builder field is assigned only after a check on builder.r. r is set to true right
        // before the player is constructed.
        e7.a.d(!builder.r);
        mainLooper.getClass();
        builder.i = mainLooper;
        k selector = this.bandwidthMeter;
        e7.a.d(!builder.r);
        selector.getClass();
        builder.e = new p_2(selector);
        j_2 control = this.loadControl;
        e7.a.d(!builder.r);
        control.getClass();
        builder.f = new q_2(control);
        e7.a.d(!builder.r);
        builder.r = true;
        player = new t0(builder);
        player.D(true);

        AppConfig.init(null);
        // The extra e7.k listener is attached only when the debug setting is on.
        if (AppConfig.settings.debug && bandwidthMeter != null) {
            t0 current = this.player;
            e7.k listener = new e7.k();
            current.r.H(listener);
        }

        // This object is registered as a listener only after the player is fully built, so no
        // callback reaches a half-built wrapper.
        this.player.l.a(this);
        this.player.r.H(this);
    }

    public final void p0(@NonNull n error) {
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
        // Only states 2 and 3 can count as playing. Any other state returns false without the
        // second check.
        int playbackState = this.player.getPlaybackState();
        return playbackState != 2 && playbackState != 3 ? false : this.player.i();
    }

    @Override
    public final void pause() {
        if (this.player == null) {
            return;
        }
        player.D(false);
    }

    @Override
    public final void stop() {
        // Without a player, or without a source from setDataSource, nothing is reloaded and
        // resumePending stays as it was.
        if (this.player == null || this.mediaSource == null) {
            return;
        }

        // The speed chosen through setSpeed is reapplied before the source is reloaded.
        if (playbackParams != null)
            player.E(playbackParams);

        // From here on, I() turns the next state 3 into onPrepared instead of a buffering
        // notification.
        resumePending = true;

        t0 player = this.player;
        n6.a mediaSource = this.mediaSource;
        player.L();
        List sources = Collections.singletonList(mediaSource);

        player.L();
        player.L();
        player.w(player.X);
        player.getCurrentPosition();
        player.D++;
        // Items are removed from the highest index down, so removing one never shifts the indices
        // still to be removed.
        if (!player.o.isEmpty()) {
            int size = player.o.size();

            for (int i = size - 1; i >= 0; i--) {
                player.o.remove(i);
            }

            player.I = player.I.a(size);
        }

        ArrayList holders = new ArrayList<>();

        // The list is a singleton, so the playlist afterwards always holds exactly one item, at
        // index 0.
        for (int i = 0; i < sources.size(); i++) {
            s source = (s) sources.get(i);
            boolean useLazyPreparation = player.p;
            j2.c holder = new j2.c(source, useLazyPreparation);
            holders.add(holder);
            ArrayList snapshots = player.o;
            Object uid = holder.b;
            n6.o.a holderTimeline = holder.a.o;
            snapshots.add(i + 0, new t0.d(holderTimeline, uid));
        }

        player.I = player.I.g(holders.size());
        ArrayList playlist = player.o;
        l0 shuffleOrder = player.I;

        s2 timeline = new s2(playlist, shuffleOrder);
        if (!((d3) timeline).p() && -1 >= timeline.f) {
            throw new k1();
        }
        int windowIndex = ((n5.a) timeline).a(false);
        n2 newInfo = player.z(player.X, timeline, player.A(timeline, windowIndex, -9223372036854775807L));

        int state = newInfo.e;
        int endedState = 4;
        // The masked state stays as computed when there is no window or the state is 1. Otherwise
        // it is 2 for a valid window in a non-empty timeline, and 4 otherwise.
        if (windowIndex != -1 && state != 1) {
            if (!((d3) timeline).p() && windowIndex < timeline.f) {
                state = 2;
            } else {
                state = 4;
            }
        }

        n2 maskedInfo = newInfo.g(state);
        d1_2 internalPlayer = player.k;
        long startPositionUs = q0.K(-9223372036854775807L);
        l0 currentShuffle = player.I;
        internalPlayer.h.e(17, new d1_2.a(holders, currentShuffle, windowIndex, startPositionUs)).a();

        player.J(maskedInfo, 0, 1, !((r) player.X.b).a.equals(((r) maskedInfo.b).a) && !player.X.a.p(), 4, player.v(maskedInfo), -1);

        player = this.player;
        player.L();
        boolean playWhenReady = player.i();
        int playerCommand = player.y.e(2, playWhenReady);
        player.I(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);

        n2 current = player.X;
        // A player still in state 1 after the swap moves to 2, or to 4 when its timeline is empty.
        if (current.e == 1) {
            n2 cleared = current.e(null);
            n2 preparing = cleared.g(!cleared.a.p() ? 2 : endedState);
            player.D++;
            player.k.h.b(0).a();
            player.J(preparing, 1, 1, false, 5, -9223372036854775807L, -1);
        }
    }

    @Override
    public final void release() {
        t0 player = this.player;
        if (player != null) {
            player.L();
            e7.s listeners = player.l;
            listeners.f();
            // CopyOnWriteArraySet iterates over a snapshot, so removing the matching holder inside
            // the loop does not disturb the iteration.
            for (e7.s.c holder : (CopyOnWriteArraySet<e7.s.c>) (CopyOnWriteArraySet) listeners.d) {
                if (holder.a.equals(this)) {
                    e7.s.b releasedEvent = listeners.c;
                    holder.d = true;
                    if (holder.c) {
                        holder.c = false;
                        releasedEvent.c(holder.a, holder.b.b());
                    }
                    listeners.d.remove(holder);
                }
            }

            t0 releasing = this.player;
            releasing.getClass();
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasing))).append(" [")
                    .append("ExoPlayerLib/2.19.1").append("] [").append(q0.e).append("] [");
            HashSet registeredModules = e1.a;
            String modules;
            synchronized (e1.class) {
                modules = e1.b;
            }
            e7.t.f("ExoPlayerImpl", builder.append(modules).append("]").toString());
            releasing.L();
            if (q0.a < 21) {
                AudioTrack track = releasing.L;
                if (track != null) {
                    track.release();
                    releasing.L = null;
                }
            }
            releasing.x.a();
            releasing.z.getClass();
            releasing.A.getClass();
            n5.d audioFocusManager = releasing.y;
            audioFocusManager.c = null;
            audioFocusManager.a();
            d1_2 internalPlayer = releasing.k;
            boolean released;
            synchronized (internalPlayer) {
                if (!internalPlayer.z && internalPlayer.j.getThread().isAlive()) {
                    internalPlayer.h.k(7);
                    internalPlayer.f0(new a1(internalPlayer), internalPlayer.v);
                    released = internalPlayer.z;
                } else {
                    released = true;
                }
            }
            if (!released) {
                releasing.l.e(10, new c3.a());
            }
            releasing.l.d();
            releasing.i.c();
            releasing.t.d(releasing.r);
            n2 info = releasing.X;
            if (info.o) {
                releasing.X = info.a();
            }
            n2 idleInfo = releasing.X.g(1);
            releasing.X = idleInfo;
            n2 resetInfo = idleInfo.b(idleInfo.b);
            releasing.X = resetInfo;
            resetInfo.p = resetInfo.r;
            releasing.X.q = 0L;
            releasing.r.release();
            releasing.h.c();
            Surface surface = releasing.N;
            if (surface != null) {
                surface.release();
                releasing.N = null;
            }
            String cuesField = s6.e_2.b;
            // After this, every other method treats the wrapper as idle until start() builds a new
            // player.
            this.player = null;
        }
        // These are cleared even when no player existed, so getSpeed() reports 1.0 afterwards.
        this.resumePending = false;
        this.playbackParams = null;
    }

    @Override
    public final void reset() {
        if (this.player != null) {
            t0 player = this.player;
            player.L();
            player.y.e(1, player.i());
            player.G(null);
            d0 emptyCues = d0.e;
            long positionUs = player.X.r;
            new s6.e_2(emptyCues);
            player = this.player;
            player.getClass();

            player.L();
            int size = player.o.size();
            // Math.min with Integer.MAX_VALUE always yields size, so every playlist item is
            // removed.
            int toIndex = Math.min(Integer.MAX_VALUE, size);
            if (size > 0 && toIndex != 0) {
                n2 oldInfo = player.X;
                int currentIndex = player.w(oldInfo);
                long currentPositionMs = player.u(oldInfo);
                d3 oldTimeline = oldInfo.a;
                int holderCount = player.o.size();
                player.D++;

                // Removal runs backwards, for the same reason as in stop().
                for (int i = toIndex - 1; i >= 0; i--) {
                    player.o.remove(i);
                }
                player.I = player.I.a(toIndex);
                ArrayList playlist = player.o;
                l0 shuffleOrder = player.I;

                s2 newTimeline = new s2(playlist, shuffleOrder);
                Pair periodPosition;

                if (!oldTimeline.p() && !((d3) newTimeline).p()) {
                    periodPosition = oldTimeline.i(((e_2) (Object) player).a, player.n, currentIndex, q0.K(currentPositionMs));
                    Object periodUid = periodPosition.first;
                    if (((n5.a) newTimeline).b(periodUid) == -1) {
                        Object nextUid = d1_2.G(((e_2) (Object) player).a, player.n, player.C, false, periodUid, oldTimeline, newTimeline);
                        if (nextUid != null) {
                            ((n5.a) newTimeline).g(nextUid, player.n);
                            int windowIndex = player.n.c;
                            periodPosition = player.A(newTimeline, windowIndex, q0.T(((d3) newTimeline).m(windowIndex, ((e_2) (Object) player).a).m));
                        } else {
                            periodPosition = player.A(newTimeline, -1, -9223372036854775807L);
                        }
                    }
                } else {
                    boolean becameEmpty = !oldTimeline.p() && ((d3) newTimeline).p();
                    periodPosition = player.A(newTimeline, becameEmpty ? -1 : currentIndex, becameEmpty ? -9223372036854775807L : currentPositionMs);
                }

                n2 newInfo = player.z(oldInfo, newTimeline, periodPosition);

                int state = newInfo.e;
                // State 4 is forced only when every item was removed, the state was neither 1 nor
                // 4, and the old index lies past the end of the new timeline.
                boolean transitionsToEnded = state != 1 && state != 4 && toIndex > 0 && toIndex == holderCount && currentIndex >= newInfo.a.o();

                n2 maskedInfo = transitionsToEnded ? newInfo.g(4) : newInfo;

                d1_2 internalPlayer = player.k;
                l0 currentShuffle = player.I;
                internalPlayer.h.h(toIndex, currentShuffle).a();

                player.J(maskedInfo, 0, 1, !((r) maskedInfo.b).a.equals(((r) player.X.b).a), 4, player.v(maskedInfo), -1);
            }
            player = this.player;
            player.L();
            player.F(null);
            player.B(0, 0);

            // A reset cancels any prepare still pending from stop().
            this.resumePending = false;
        }
    }

    @Override
    public final void seekTo(long position) {
        if (this.player == null) {
            return;
        }

        t0 player = this.player;

        int windowIndex = player.p();
        player.L();
        // The current window index must not be negative.
        e7.a.a(windowIndex >= 0);

        player.r.O();
        d3 timeline = player.X.a;

        // The seek is applied only when the timeline is empty or the index lies inside it.
        // Otherwise the call does nothing.
        if (timeline.p() || windowIndex < timeline.o()) {
            player.D++;
            if (player.a()) {
                e7.t.g("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                d1_2.d update = new d1_2.d(player.X);
                update.a(1);

                t0 listenerPlayer = (t0) player.j.a;
                listenerPlayer.i.i(new j0(listenerPlayer, update));
            } else {
                n2 info = player.X;
                int state = info.e;
                // && binds tighter than ||, so state 3, or state 4 with a non-empty timeline, is
                // reported as state 2. A seek in any other state keeps its state.
                n2 maskedInfo = state == 3 || state == 4 && !timeline.p() ? player.X.g(2) : info;

                int oldIndex = player.p();

                n2 newInfo = player.z(maskedInfo, timeline, player.A(timeline, windowIndex, position));

                d1_2 internalPlayer = player.k;
                long positionUs = q0.K(position);
                internalPlayer.h.e(3, new d1_2.g(timeline, windowIndex, positionUs)).a();

                player.J(newInfo, 0, 1, true, 1, player.v(newInfo), oldIndex);
            }
        }
    }

    @Override
    public final void setDataSource(String url, Map<String, String> headers) {
        UserAgentProvider userProvider = this.userAgentProvider;
        userProvider.getClass();
        Uri uri = Uri.parse(url);
        String lowerUrl = url.toLowerCase();
        // 0: DASH, 2: HLS, 4: other
        int type = lowerUrl.contains(".mpd") ? 0 : lowerUrl.contains(".m3u8") ? 2 : 4;
        Context context = userProvider.context;
        // The HTTP factory is created once and kept on the shared provider. The user agent and
        // headers set below therefore apply to every player that uses this provider.
        if (userProvider.httpDataSourceFactory == null) {
            d7.s.a httpFactory = new d7.s.a();
            httpFactory.b = userProvider.userAgent;
            httpFactory.e = true;
            userProvider.httpDataSourceFactory = httpFactory;
        }
        d7.s.a httpDataSourceFactory = userProvider.httpDataSourceFactory;
        d7.r.a dataSourceFactory = new d7.r.a(context, httpDataSourceFactory);
        d7.s.a currentHttpFactory = userProvider.httpDataSourceFactory;
        com.google.android.exoplayer2.drm.b drmSessionManager = null;
        if (currentHttpFactory != null && headers != null && headers.size() > 0) {
            // remove() takes User-Agent out of the caller's map, so it is not also sent as a plain
            // request property. The caller sees the map without it.
            String ua = headers.remove("User-Agent");
            if (!TextUtils.isEmpty(ua)) {
                try {
                    // The agent is written by reflection into a field named userAgent. If that
                    // fails, the exception is printed and the previous agent stays.
                    Field field = userProvider.httpDataSourceFactory.getClass().getDeclaredField("userAgent");
                    field.setAccessible(true);
                    field.set(userProvider.httpDataSourceFactory, ua);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String header = headers.get("Referer");
            // A full-width '：' in the Referer is replaced by an ASCII ':' before the header is
            // sent.
            if (!TextUtils.isEmpty(header) && header.contains("：")) {
                headers.put("Referer", header.replace("：", ":"));
            }
            // The stored properties are cleared and refilled under their own lock, so headers from
            // an earlier call don't carry over. When headers is null or empty, this block is
            // skipped and the previous properties stay in place.
            b0 requestProperties = userProvider.httpDataSourceFactory.a;
            synchronized (requestProperties) {
                requestProperties.b = null;
                requestProperties.a.clear();
                requestProperties.a.putAll(headers);
            }
        }

        Object source;
        // Types 0 and 4 both build the same f0 source. Only type 2 takes the HlsMediaSource
        // branch.
        if (type != 2) {
            s5.g extractorsFactory = new s5.g();
            n6.g0 extractorFactory = new n6.g0(extractorsFactory);
            Object lock = new Object();

            v policy = new v();
            o1 emptyItem = o1.g;

            o1.b builder = new o1.b();
            builder.b = uri;
            o1 mediaItem = builder.a();
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            o1.e_2 drmConfiguration = mediaItem.b.c;

            Object drmManager;
            if (drmConfiguration != null && q0.a >= 18) {
                synchronized (lock) {
                    if (!q0.a(drmConfiguration, null)) {
                        drmSessionManager = c.a(drmConfiguration);
                    }
                    drmSessionManager.getClass();
                    drmManager = drmSessionManager;
                }
            } else {
                drmManager = f.a;
            }

            source = new f0(mediaItem, dataSourceFactory, extractorFactory, (f) drmManager, policy, 1048576);
        } else {
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
            o1 emptyItem = o1.g;

            o1.b builder = new o1.b();
            builder.b = uri;
            o1 constants = builder.a();
            constants.b.getClass();

            r6.a parserFactory = factory.c;
            List streamKeys = constants.b.e;
            // The parser factory is wrapped only when the item lists stream keys.
            Object playlistParserFactory = !streamKeys.isEmpty() ? new r6.c(parserFactory, streamKeys) : parserFactory;
            h trackFactory = factory.a;
            q6.d extractorFactory = factory.b;
            n6.h compositeFactory = factory.e;
            f manager = factory.f.b(constants);
            v policy = factory.g;
            ic.c trackerFactory = factory.d;
            h trackerDataSourceFactory = factory.a;
            trackerFactory.getClass();
            r6.b playlistTracker = new r6.b(trackerDataSourceFactory, policy, (r6.h) playlistParserFactory);
            long elapsedRealtimeOffsetMs = factory.j;
            boolean allowChunklessPreparation = factory.h;
            int metadataType = factory.i;
            source = new HlsMediaSource(constants, trackFactory, extractorFactory, compositeFactory, manager, policy, playlistTracker, elapsedRealtimeOffsetMs, allowChunklessPreparation, metadataType);
        }
        mediaSource = (n6.a) source;
    }

    @Override
    public final void setDisplay(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            setSurface(null);
        } else {
            setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void setLooping(boolean looping) {
        if (this.player != null) {
            int repeatMode;
            if (looping) {
                // repeat all
                repeatMode = 2;
            } else {
                // repeat off
                repeatMode = 0;
            }

            t0 player = this.player;

            player.L();
            // Setting the same repeat mode again sends nothing.
            if (player.C != repeatMode) {
                player.C = repeatMode;
                player.k.h.g(11, repeatMode, 0).a();
                player.l.c(8, new h0(repeatMode));
                player.H();
                player.l.b();
            }
        }
    }

    @Override
    public final void setSpeed(float speed) {
        // The speed is stored even without a player, so start-up and stop() can apply it later.
        this.playbackParams = new o2(speed);
        if (this.player != null)
            this.player.E(this.playbackParams);
    }

    @Override
    public final void setSurface(Surface surface) {
        if (this.player != null) {
            t0 player = this.player;

            player.L();
            player.F(surface);
            int size;
            if (surface == null) {
                size = 0;
            } else {
                size = -1;
            }
            player.B(size, size);
        }
    }

    /**
     * The callbacks below have empty bodies, so those events are ignored here.
     */
    public final void A(o5.b.a eventTime, n6.p_2 loadData, IOException error) {}

    public final void A0(o5.b.a eventTime, boolean enabled) {}

    public final void B() {}

    public final void B0(o5.b.a eventTime) {}

    public final void C(o5.b.a eventTime) {}

    public final void C0() {}

    public final void D(o5.b.a eventTime, int value, long firstMs, long secondMs) {}

    public final void D0(int value, boolean enabled) {}

    public final void E(o5.b.a eventTime, int value) {}

    public final void E0(float volume) {}

    public final void F(o1 mediaItem, int reason) {}

    public final void F0(o5.b.a eventTime, n6.p_2 loadData) {}

    public final void G(o5.b.a eventTime, n6.p_2 loadData) {}

    public final void G0() {}

    public final void H0() {}

    public final void I0(o5.b.a eventTime, Object output) {}

    public final void J(o5.b.a eventTime, g3 tracks) {}

    public final void J0(o5.b.a eventTime, Metadata metadata) {}

    public final void K(q1 mediaMetadata) {}

    public final void K0(o5.b.a eventTime, int value) {}

    public final void L(g3 tracks) {}

    public final void L0(int value, o5.b.a eventTime, boolean enabled) {}

    public final void M(int value, o5.b.a eventTime) {}

    public final void M0() {}

    public final void N(o5.b.a eventTime, String name) {}

    public final void N0(o5.b.a eventTime, Exception error) {}

    public final void O0() {}

    public final void P(o5.b.a eventTime, String name) {}

    public final void P0(n error) {}

    public final void Q(o5.b.a eventTime, String name) {}

    public final void Q0() {}

    public final void R(o5.b.a eventTime, int value) {}

    public final void R0() {}

    public final void S(o5.b.a eventTime) {}

    public final void T() {}

    public final void T0(o5.b.a eventTime, boolean enabled) {}

    public final void U(int value) {}

    public final void U0() {}

    public final void V(o5.b.a eventTime, String name) {}

    public final void V0(int value, boolean enabled) {}

    public final void W() {}

    public final void W0() {}

    public final void X() {}

    public final void X0() {}

    public final void Y(o5.b.a eventTime, t videoSize) {}

    public final void Y0(o5.b.a eventTime, g1 format) {}

    @Override
    public final void stopPlayback() {}

    public final void Z0(o5.b.a eventTime, int value) {}

    public final void a0(o5.b.a eventTime, float volume) {}

    public final void a1() {}

    public final void b0(List cues) {}

    public final void b1(p2.a commands) {}

    public final void c(Metadata metadata) {}

    public final void c0(o5.b.a eventTime, m2 error) {}

    public final void c1(o5.b.a eventTime, o2 parameters) {}

    public final void d0(p2 player, o5.b.b events) {}

    public final void d1() {}

    public final void e(boolean enabled) {}

    public final void e0() {}

    public final void e1(o5.b.a eventTime, int value, long durationMs) {}

    public final void f0() {}

    public final void f1(o5.b.a eventTime, boolean enabled) {}

    public final void g0(o5.b.a eventTime, int width, int height) {}

    public final void g1(boolean enabled) {}

    public final void h0(o5.b.a eventTime) {}

    public final void h1(o5.b.a eventTime) {}

    public final void i0() {}

    public final void i1(o5.b.a eventTime) {}

    public final void j() {}

    public final void j0() {}

    public final void k0(int width, int height) {}

    public final void m0(o5.b.a eventTime, int value) {}

    public final void n0() {}

    public final void o0(o5.b.a eventTime, int value) {}

    public final void onRepeatModeChanged(int repeatMode) {}

    public final void p() {}

    public final void q0() {}

    public final void r0(int reason, p2.c oldPosition, p2.c newPosition) {}

    public final void s0(o5.b.a eventTime, q5.e_2 counters) {}

    public final void t0() {}

    public final void u0(o5.b.a eventTime, g1 format) {}

    @Override
    public final void setOptions() {}

    public final void v() {}

    public final void v0(o2 parameters) {}

    public final void w0(o5.b.a eventTime) {}

    public final void x0() {}

    public final void y(s6.e_2 cueGroup) {}

    public final void y0(boolean enabled) {}

    public final void z(int value) {}

    public final void z0(int reason, p2.c oldPosition, p2.c newPosition, o5.b.a eventTime) {}
}
