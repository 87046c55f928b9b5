/*
 * Adds three image setters on top of MediaBridge. Its value set contains only MediaBridge's
 * entries, rebuilt once into a separate cache.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import android.graphics.Bitmap;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.image.api.bridge.caller.ImageBridgeParam;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

/**
 * Image ad bridge; adds no values of its own to {@link MediaBridge}.
 */
public abstract class ImageBridge extends MediaBridge {

    public static final int SET_LOADED = 170101;
    public static final int SET_BITMAP = 170102;
    public static final int SET_IMAGE_PARAM = 170103;

    /**
     * Cache for this level's value set, holding only the parent's entries; null until values()
     * first runs.
     */
    private ValueSet cachedValues6;

    private ValueSet buildValues4() {
        return MediationValueSetBuilder.from(super.values()).build();
    }

    public abstract void setLoaded(boolean loaded);
    public abstract void setBitmap(Bitmap bitmap, int frame);
    public abstract void setImageParam(ImageBridgeParam meta);

    @Override
    public ValueSet values() {
        if (cachedValues6 != null) {
            return cachedValues6;
        }
        cachedValues6 = buildValues4();
        return cachedValues6;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // Handled ids break instead of returning, so every id continues to MediaBridge.call and up
        // the superclass chain. The value returned for these ids therefore comes from that chain.
        switch (funcId) {
            case SET_LOADED:
                setLoaded(args.booleanValue(0));
                break;
            case SET_BITMAP:
                // The Bitmap is read from slot 0 and the frame number as an int from slot 1.
                setBitmap((Bitmap) args.objectValue(0, Bitmap.class), args.intValue(1));
                break;
            case SET_IMAGE_PARAM:
                setImageParam(new ImageBridgeParam(
                        args.objectValue(0, Bridge.class)
                ));
                break;
        }
        return super.call(funcId, args, returnType);
    }
}
