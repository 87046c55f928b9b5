/*
 * Lets Glide fetch GlideUrl images over an OkHttp call factory. The factory hands every loader it
 * builds the same client, and each load wraps the URL in an OkHttpFetcher that uses that client.
 */
package com.welvivio.core.help.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import fetcher.OkHttpFetcher;

public final class OkHttpUrlLoader2 implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader2(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public final LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself serves as the load's key; width, height and options play no part in
        // the fetch.
        return new LoadData<>(model, new OkHttpFetcher(callFactory, model));
    }

    @Override
    public final boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl regardless of scheme or host.
        return true;
    }

    public static final class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {


        public Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(OkHttpClient client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public final ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader2(callFactory);
        }

        /**
         * The factory holds nothing of its own to release.
         */
        @Override
        public final void teardown() {

        }

    }
}
