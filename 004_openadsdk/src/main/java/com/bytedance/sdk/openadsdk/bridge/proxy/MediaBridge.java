/*
 * Layers progress, media info, current time and total time onto AdBridgeView's value set, then
 * builds and caches the result once. call() wraps incoming Bridge arguments in MediaBridgeParam
 * and MediaEventCaller for the two abstract setters. It then passes every id, handled or not, on
 * to AdBridgeView.call.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.media.api.bridge.caller.MediaBridgeParam;
import com.bytedance.sdk.openadsdk.media.api.bridge.caller.MediaEventCaller;
import com.bytedance.sdk.openadsdk.media.api.bridge.proxy.MediaInfo;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

/**
 * Media ad bridge; extends the values of {@link AdBridgeView}.
 */
public abstract class MediaBridge extends AdBridgeView {

    public static final int SET_MEDIA_PARAM = 160101;
    public static final int SET_MEDIA_EVENT_CALLER = 160102;

    public static final int PROGRESS = 160001;
    public static final int MEDIA_INFO = 160002;
    public static final int CURRENT_TIME = 160003;
    public static final int TOTAL_TIME = 160004;

    /**
     * Cache for the merged value set; null until values() first runs.
     */
    private ValueSet cachedValues5;

    /**
     * Starts from AdBridgeView's value set and adds keys 160001 to 160004. The entries are getter
     * objects, so the abstract methods are not called while the set is built.
     */
    private ValueSet buildValues4() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.from(super.values());

        builder.put(PROGRESS, new ValueSet.ValueGetter<Double>() {
            @Override
            public Double get() {
                // getProgress returns a primitive double, which is boxed to Double here.
                return getProgress();
            }
        });
        builder.put(MEDIA_INFO, new ValueSet.ValueGetter<MediaInfo>() {
            @Override
            public MediaInfo get() {
                return getMediaInfo();
            }
        });
        builder.put(CURRENT_TIME, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getCurrentTime();
            }
        });
        builder.put(TOTAL_TIME, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getTotalTime();
            }
        });

        return builder.build();
    }

    public abstract MediaInfo getMediaInfo();
    public abstract double getProgress();
    public abstract int getCurrentTime();
    public abstract int getTotalTime();

    public abstract void setMediaEventCaller(MediaEventCaller caller);
    public abstract void setMediaParam(MediaBridgeParam args);

    @Override
    public ValueSet values() {
        if (cachedValues5 != null) {
            return cachedValues5;
        }
        cachedValues5 = buildValues4();
        return cachedValues5;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // Both cases break rather than return, so after a setter runs the id still reaches
        // AdBridgeView.call. The caller receives whatever that method returns.
        switch (funcId) {
            case SET_MEDIA_PARAM:
                // The Bridge in slot 0 is wrapped before the subclass receives it.
                setMediaParam(new MediaBridgeParam(
                        args.objectValue(0, Bridge.class)
                ));
                break;
            case SET_MEDIA_EVENT_CALLER:
                setMediaEventCaller(new MediaEventCaller(
                        args.objectValue(0, Bridge.class)
                ));
                break;
        }
        return super.call(funcId, args, returnType);
    }
}
