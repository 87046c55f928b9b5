/*
 * Publishes five read-only properties (id, type, label, ratio and selection flag) as getter
 * entries in a value set. The set is built once and cached. call() does nothing and returns null
 * for any id, so the properties can be read only through values().
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

/**
 * Bridge that only exposes read-only properties through its values.
 */
public abstract class PropertyBridge implements Bridge {

    public static final int RANK = 230004;
    public static final int IS_SELECTED = 230005;

    public static final int TYPE = 230001;
    public static final int ID = 230002;
    public static final int LABEL = 230003;

    /**
     * Cache for the value set; null until values() first runs.
     */
    private ValueSet cachedValues;

    private ValueSet buildValues() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();

        // Keys are added in the order ID, TYPE, LABEL, RANK, IS_SELECTED. Each one wraps an
        // abstract method, and none of those methods runs while the set is built.
        builder.put(ID, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getId();
            }
        });
        builder.put(TYPE, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getType();
            }
        });
        builder.put(LABEL, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return getLabel();
            }
        });
        // The RANK key carries the value of getRatio, boxed from double to Double.
        builder.put(RANK, new ValueSet.ValueGetter<Double>() {
            @Override
            public Double get() {
                return getRatio();
            }
        });
        builder.put(IS_SELECTED, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                // The primitive boolean result is boxed to Boolean.
                return isSelected();
            }
        });

        return builder.build();
    }

    public abstract int getType();
    public abstract int getId();
    public abstract String getLabel();
    public abstract double getRatio();
    public abstract boolean isSelected();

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
