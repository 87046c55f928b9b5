package com.welvivio.vd.help.player;

/** Callbacks a player wrapper sends to the view that plays it (VideoView implements this). */
public interface EventListener {
    void onPrepared();

    void onInfo(int what);

    void onVideoSizeChanged(int width, int height);

    void onCompletion();

    void onError();
}
