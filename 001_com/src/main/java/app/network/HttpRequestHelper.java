/*
 * Bundles several small helpers. HTTP methods are coded as ints 1 to 8 by methodCode and turned
 * back into names by methodName or methodNameOrNull, and allowsBody says which codes may carry a
 * body. The ExoPlayer factory roles create a Matroska-only extractor list and restore subtitle
 * configurations from a Bundle. applyColorWithRadius fills a shape and returns an int derived from
 * a context and radius.
 */
package app.network;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.core.ir.ce;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;
import java.util.Objects;

import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * Helpers for HTTP method names, extractor creation, bundle restoring and shape colors.
 */
public final class HttpRequestHelper implements
        Bundleable.Creator,
        ListenerSet.IterationFinishedEvent,
        ExtractorsFactory
{
    /**
     * Each call builds a new one-element array holding a fresh MatroskaExtractor.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor()};
    }

    /**
     * Matching is exact and case-sensitive: "POST" gives 2, while "post" or an unknown name throws
     * IllegalArgumentException.
     */
    public static int methodCode(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("GET")) {
            return 1;
        } else if (name.equals("POST")) {
            return 2;
        } else if (name.equals("PUT")) {
            return 3;
        } else if (name.equals("DELETE")) {
            return 4;
        } else if (name.equals("PATCH")) {
            return 5;
        } else if (name.equals("HEAD")) {
            return 6;
        } else if (name.equals("OPTIONS")) {
            return 7;
        } else if (name.equals("TRACE")) {
            return 8;
        } else {
            throw new IllegalArgumentException("No enum constant org.jsoup.Connection.Method." + name);
        }
    }

    /**
     * Only POST, PUT and PATCH (codes 2, 3 and 5) allow a body. Any code outside 1 to 8 throws
     * NullPointerException.
     */
    public static boolean allowsBody(int method) {
        switch (method) {
            case 1:
            case 6:
            case 4:
            case 7:
            case 8:
                return false;
            case 2:
            case 3:
            case 5:
                return true;
        }
        throw new NullPointerException();
    }

    public static String methodName(int method) {
        switch (method) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            case 5:
                return "PATCH";
            case 6:
                return "HEAD";
            case 7:
                return "OPTIONS";
            case 8:
                return "TRACE";
        }
        throw new NullPointerException();
    }

    /**
     * Unlike methodName, an unknown code returns the four-character string "null" rather than a
     * null reference, so 0 yields "null".
     */
    public static String methodNameOrNull(int method) {
        switch (method) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            case 5:
                return "PATCH";
            case 6:
                return "HEAD";
            case 7:
                return "OPTIONS";
            case 8:
                return "TRACE";
        }
        return "null";
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, before the
     * shape is changed. The returned int depends only on context and radius.
     */
    public static int applyColorWithRadius(String color, GradientDrawable shape, Context context, float radius) {
        shape.setColor(Color.parseColor(color));
        return ce.ox(context, radius);
    }

    @Override
    public Bundleable fromBundle(Bundle args) {
        return MediaItem.SubtitleConfiguration.CREATOR.fromBundle(args);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        return createExtractors();
    }

    @Override
    public void invoke(Object scene, FlagSet accessor) {
        // nothing to do after the listeners were notified
    }
}
