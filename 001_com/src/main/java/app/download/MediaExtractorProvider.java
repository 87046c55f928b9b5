package app.download;

import android.net.Uri;
import android.os.Bundle;

import c7.r_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import n5.g;

import n6.o0_2;

import okhttp3.Request;

import kotlin.jvm.internal.Reflection;

import s5.j_2;
import s5.n_2;

import app.request.b_2;
import app.request.d;

public final class MediaExtractorProvider implements n_2, g.a_2 {
    public static Request buildRequest(Class tClass, Request.Builder builder, b_2 requestBuilder) {
        d.a(builder, Reflection.typeOf(tClass));
        Request request = requestBuilder.c();
        return request;
    }

    @Override
    public j_2[] a(Uri uri, Map map) {
        // The uri and map are ignored. Each call returns a fresh one-element array.
        return this.c();
    }

    @Override
    public g b(Bundle arguments) {
        Bundle data = arguments.getBundle(r_2.c);
        // getClass() forces a NullPointerException here when the bundle is missing.
        data.getClass();
        o0_2 trackGroup = (o0_2) o0_2.h.b(data);
        int[] array = arguments.getIntArray(r_2.d);
        array.getClass();
        // An empty index array becomes an immutable empty list.
        List<Integer> selectedTrackIndices = array.length == 0 ? Collections.emptyList() : new k7.a_2.a_3(0, array.length, array);
        return new r_2(trackGroup, selectedTrackIndices);
    }

    public j_2[] c() {
        return new j_2[]{(new z5.d())};
    }
}
