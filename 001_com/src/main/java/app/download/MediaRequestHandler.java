package app.download;

import android.net.Uri;
import android.os.Bundle;

import c7.r;

import java.util.Collections;
import java.util.Map;

import n6.o0;

import okhttp3.Request;

import kotlin.jvm.internal.Reflection;

public final class MediaRequestHandler implements s5.n, n5.g.a {
    @Override
    public s5.j_2[] a(Uri uri, Map map) {
        return c();
    }

    @Override
    public s5.j_2[] c() {
        // Builds a new single-element array on every call.
        return new s5.j_2[]{
                new z5.d()
        };
    }

    @Override
    public n5.g b(Bundle bundle) {

        // Both bundle entries are required; a missing one throws NullPointerException.
        Bundle mediaBundle = bundle.getBundle(r.c);
        if (mediaBundle == null) {
            throw new NullPointerException();
        }
        o0 mediaItem = (o0) o0.h.b(mediaBundle);

        int[] offsets = bundle.getIntArray(r.d);
        if (offsets == null) {
            throw new NullPointerException();
        }

        return new r(
                mediaItem,
                offsets.length == 0 ? Collections.emptyList() : new k7.a.a(0, offsets.length, offsets)
        );
    }

    /**
     * The builder is passed to y3.d.a, but the returned request comes from requestConfig.c().
     */
    public static Request buildRequest(Class type, Request.Builder builder, y3.b requestConfig) {
        y3.d.a(
                builder,
                Reflection.typeOf(type)
        );
        return requestConfig.c();
    }
}
