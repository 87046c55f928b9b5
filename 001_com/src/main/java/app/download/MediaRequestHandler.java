/*
 * Serves ExoPlayer as an extractor factory that yields a single MP3 extractor. It also serves as a
 * Bundleable creator that hands bundles to TrackSelectionOverride's creator. A static helper sets
 * the reflected Kotlin type of a class on an OkHttp request builder, then builds the request from
 * a BodyRequest.
 */
package app.download;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.Collections;
import java.util.Map;

import okhttp3.Request;

import kotlin.jvm.internal.Reflection;

public final class MediaRequestHandler implements ExtractorsFactory, Bundleable.Creator {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and response headers are ignored, so every source gets the same MP3-only
        // extractor array.
        return createExtractors();
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{
                new com.google.android.exoplayer2.extractor.mp3.Mp3Extractor()
        };
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return TrackSelectionOverride.CREATOR.fromBundle(bundle);
    }

    public static Request buildRequest(Class type, Request.Builder builder, com.drake.net.request.BodyRequest requestConfig) {
        com.drake.net.request.RequestExtensionKt.setKType(
                builder,
                Reflection.typeOf(type)
        );
        return requestConfig.buildRequest();
    }
}
