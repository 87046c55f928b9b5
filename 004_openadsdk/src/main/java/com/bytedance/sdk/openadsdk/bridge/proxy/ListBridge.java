/*
 * Publishes two values and nothing else: a list of BridgeWrapper items under ITEMS and a
 * MetaBridge under META. The set is built once from getter objects that call the two abstract
 * methods. call() ignores every id and returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.List;

/**
 * Bridge exposing a list of wrapped bridges and a {@link MetaBridge} through its values.
 */
public abstract class ListBridge implements Bridge {

    public static final int ITEMS = 243001;
    public static final int META = 243002;

    /**
     * Cache for the value set; null until values() first runs, then returned unchanged.
     */
    private ValueSet cachedValues;
    private ValueSet buildValues() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();

        // The getter hands out whatever list getItems returns.
        builder.put(ITEMS, new ValueSet.ValueGetter<List<BridgeWrapper>>() {
            @Override
            public List<BridgeWrapper> get() {
                return getItems();
            }
        });
        builder.put(META, new ValueSet.ValueGetter<MetaBridge>() {
            @Override
            public MetaBridge get() {
                return getMeta();
            }
        });

        return builder.build();
    }

    public abstract MetaBridge getMeta();
    public abstract List<BridgeWrapper> getItems();

    @Override
    public ValueSet values() {
        if (cachedValues != null) {
            return cachedValues;
        }
        cachedValues = buildValues();
        return cachedValues;
    }

    /**
     * This bridge exposes data only through values(), so every function id yields null.
     */
    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        return null;
    }
}
