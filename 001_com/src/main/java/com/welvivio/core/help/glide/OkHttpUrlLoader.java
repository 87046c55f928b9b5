/*
 * Turns an h model into an InputStream source by pairing it with an OkHttpFetcher over one shared
 * Call.Factory; the nested Factory passes its client to each loader it makes.
 */
package com.welvivio.core.help.glide;

import androidx.annotation.NonNull;

import j.i;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import p.h;
import p.p_2;
import p.q_2;
import p.t;

import net.OkHttpFetcher;

public final class OkHttpUrlLoader implements p_2<h, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public final p_2.a b(@NonNull h model, int width, int height,
                                  @NonNull i options) {
        // Width, height and options are unused; each request gets a fresh fetcher over the same
        // call factory.
        return new p_2.a(model, new OkHttpFetcher(callFactory, model));
    }

    @Override
    public final boolean a(@NonNull h url) {
        // Accepts every model, so no h is turned away here.
        return true;
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static final class Factory implements q_2<h, InputStream> {
        public Call.Factory callFactory;

        public Factory(OkHttpClient client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public final p_2<h, InputStream> c(@NonNull t multiFactory) {
            // Makes a new loader on each call, all sharing this factory's client.
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public final void d() {
        }
    }
}
