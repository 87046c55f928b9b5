/*
 * Base of the bridge chain for AdActivityBridge and AdViewBridge. It contributes an empty value
 * set, built once, that those subclasses extend. call() reads a double, and optionally two strings
 * or a Bridge, from positional slots and passes them to four abstract setters. It returns null for
 * every id.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.bridge.caller.MapCaller;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

/**
 * Base bridge whose calls mostly carry numeric values; forwards them to the abstract setters.
 */
public abstract class NumericBridge implements Bridge {

    public static final int SET_VALUE = 210101;
    public static final int SET_VALUE_WITH_LABELS = 210102;
    public static final int SET_SUMS = 210103;
    public static final int SET_MAP_CALLER = 210104;

    /**
     * Cache for the empty value set that subclasses build on; null until values() first runs.
     */
    private ValueSet cachedValues;

    private ValueSet buildValues() {
        return MediationValueSetBuilder.create().build();
    }

    public abstract void setMapCaller(MapCaller caller);
    public abstract void setValue(Double val);
    public abstract void setValueWithLabels(Double val, String remark, String label);
    public abstract void setAmount(Double val);

    @Override
    public ValueSet values() {
        if (cachedValues != null) {
            return cachedValues;
        }
        cachedValues = buildValues();
        return cachedValues;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // The method returns null for handled and unhandled ids alike. Subclasses that fall
        // through to it therefore also receive null.
        switch (funcId) {
            case SET_VALUE:
                // The primitive double in slot 0 is boxed to Double for setValue.
                setValue(args.doubleValue(0));
                break;
            case SET_VALUE_WITH_LABELS:
                // The value is read from slot 0, the remark from slot 1 and the label from slot 2.
                setValueWithLabels(args.doubleValue(0), args.objectValue(1, String.class), args.objectValue(2, String.class));
                break;
            case SET_SUMS:
                // SET_SUMS is routed to setAmount.
                setAmount(args.doubleValue(0));
                break;
            case SET_MAP_CALLER:
                // The Bridge in slot 0 is wrapped in a MapCaller before it reaches the subclass.
                setMapCaller(new MapCaller(args.objectValue(0, Bridge.class)));
               break;
        }
        return null;
    }
}
