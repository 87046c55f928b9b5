/*
 * Fills two ExoPlayer factory roles and also carries a static request helper. As an
 * ExtractorsFactory it returns an array holding a single new Mp3Extractor and ignores the Uri and
 * header map. As a Bundleable.Creator it hands the Bundle to TrackSelectionOverride.CREATOR.
 */
package app.download;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.Collections;
import java.util.List;
import java.util.Map;


import okhttp3.Request;

import kotlin.jvm.internal.Reflection;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import app.request.b_2;
import app.request.d;

public final class MediaExtractorProvider implements ExtractorsFactory, Bundleable.Creator {
    /**
     * Passes builder and the Kotlin type of tClass to d.a. The Request that is returned comes from
     * requestBuilder.c(), not from builder.
     */
    public static Request buildRequest(Class tClass, Request.Builder builder, b_2 requestBuilder) {
        d.a(builder, Reflection.typeOf(tClass));
        Request request = requestBuilder.c();
        return request;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return this.createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle arguments) {
        return TrackSelectionOverride.CREATOR.fromBundle(arguments);
    }

    /**
     * Each call builds a new extractor, so callers never share one extractor's parsing state.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{(new com.google.android.exoplayer2.extractor.mp3.Mp3Extractor())};
    }
}
