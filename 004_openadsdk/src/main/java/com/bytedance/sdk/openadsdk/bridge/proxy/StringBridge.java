/*
 * Publishes eight ad text properties (title, subtitle, image URL, landing URL, deep link, package
 * name, tracking id and a header map) as getter entries in a value set. The set is built once and
 * cached. call() handles no ids and returns null, so these values are read only through values().
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

/**
 * Bridge exposing string properties and a header map through its values.
 */
public abstract class StringBridge implements Bridge {

    public static final int GET_TITLE = 250001;
    public static final int GET_SUBTITLE = 250002;
    public static final int GET_IMAGE_URL = 250003;
    public static final int GET_LINK_LINE = 250004;
    public static final int GET_LINK_URL = 250005;
    public static final int GET_HEADERS = 250006;

    public static final int GET_PKG_NAME = 250007;
    public static final int GET_TRACKING = 250008;

    /**
     * Cache for the value set; null until values() first runs.
     */
    private ValueSet cachedValues;

    private ValueSet buildValues() {
        // Each key wraps one abstract getter, so none of the getters runs during the build.
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();

        builder.put(GET_TITLE, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return getTitle();
            }
        });
        builder.put(GET_SUBTITLE, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return getSubtitle();
            }
        });
        builder.put(GET_IMAGE_URL, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return getImageUrl();
            }
        });
        builder.put(GET_LINK_LINE, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                // The GET_LINK_LINE key carries the value of getLandingUrl.
                return getLandingUrl();
            }
        });
        builder.put(GET_HEADERS, new ValueSet.ValueGetter<Map<String, String>>() {
            @Override
            public Map<String, String> get() {
                // GET_HEADERS returns whatever map getHeaders gives, typed as String keys to
                // String values.
                return getHeaders();
            }
        });
        builder.put(GET_LINK_URL, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                // The GET_LINK_URL key carries the value of getDeepLink, not getLandingUrl.
                return getDeepLink();
            }
        });
        builder.put(GET_PKG_NAME, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return getPackageName();
            }
        });
        builder.put(GET_TRACKING, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                // The GET_TRACKING key carries the value of getTrackingId.
                return getTrackingId();
            }
        });

        return builder.build();
    }

    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract String getImageUrl();
    public abstract String getLandingUrl();
    public abstract Map<String, String> getHeaders();
    public abstract String getDeepLink();
    public abstract String getPackageName();
    public abstract String getTrackingId();

    @Override
    public ValueSet values() {
        if (cachedValues != null) {
            return cachedValues;
        }
        cachedValues = buildValues();
        return cachedValues;
    }

    /**
     * No function ids are handled here; every call yields null.
     */
    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        return null;
    }
}
