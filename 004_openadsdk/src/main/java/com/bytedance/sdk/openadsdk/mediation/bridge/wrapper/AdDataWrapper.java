/*
 * Wraps a ValueSet of ad data and converts the getters of a d object into a flat ValueSet keyed by
 * fixed numbers. A nested Bridge can be read back through AdInfoCaller. buildValues produces the
 * layout that getSlotId and getBridgeCaller read: the bridge under 8260028 and the slot id under
 * 8260029. Instances only read their set and never change it.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.f.d.ox.d;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.lang.reflect.Field;

public class AdDataWrapper extends d {
    /**
     * Set to EMPTY when the constructor gets null, so the getters here do not touch a null set.
     * The superclass still receives the raw argument, which may be null.
     */
    private final ValueSet valueSet;

    public AdDataWrapper(ValueSet valueSet) {
        super(valueSet);
        this.valueSet = valueSet != null ? valueSet : MediationValueSetBuilder.EMPTY;
    }

    /**
     * Looks up key 8260028 first and falls back to 260026 only when that gives null. Any Throwable
     * from the fallback is swallowed, so the result is null and no exception reaches the caller.
     */
    private static Bridge bridgeOf(ValueSet valueSet) {
        Bridge result = null;
        if (valueSet != null) {
            result = (Bridge) valueSet.objectValue(8260028, Bridge.class);
            if (result == null) {
                // fall back to the alternative key
                try {
                    result = (Bridge) valueSet.objectValue(260026, Bridge.class);
                } catch (Throwable ignored) {
                }
            }
        }

        return result;
    }

    public String getSlotId() {
        if (valueSet == null) {
            return null;
        }

        // This key is filled by buildValues only when it was given a non-empty slotId, so sets
        // built without one give null here.
        return (String) valueSet.objectValue(8260029, String.class);
    }

    public ValueSet getValueSet() {
        return valueSet;
    }

    /**
     * Gives null when neither bridge key holds a value, so callers must check before use.
     */
    public AdInfoCaller getBridgeCaller() {
        Bridge bridge = bridgeOf(valueSet);
        return bridge != null ? new AdInfoCaller(bridge) : null;
    }

    public static final ValueSet buildValues(d adInfo) {
        return buildValues(adInfo, null);
    }

    /**
     * A null adInfo gives an empty set rather than null. Otherwise each getter is copied under its
     * own numeric key.
     */
    public static final ValueSet buildValues(d adInfo, String slotId) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (adInfo == null) {
            return builder.build();
        }
        builder.putString(260001, adInfo.p());
        builder.putString(260002, adInfo.s());
        builder.putString(260003, adInfo.iw());
        builder.putString(260004, adInfo.mn());
        builder.putFloat(260005, adInfo.ia());
        builder.putInt(260006, adInfo.kk());
        builder.putInt(260007, adInfo.o());
        // The kk and o ints are also written under 7 and 8, and the no and ig flags under 10 and
        // 9, so each value sits under two keys.
        builder.putInt(7, adInfo.kk());
        builder.putInt(8, adInfo.o());
        builder.putBoolean(260008, adInfo.no());
        builder.putBoolean(260009, adInfo.ig());
        builder.putBoolean(10, adInfo.no());
        builder.putBoolean(9, adInfo.ig());
        builder.putFloat(260010, adInfo.mp());
        builder.putFloat(260011, adInfo.q());
        builder.putInt(2600012, adInfo.jy());
        builder.putString(260013, adInfo.f());
        builder.putString(260014, adInfo.fw());
        builder.putInt(260015, adInfo.cd());
        builder.putInt(260016, adInfo.gh());
        builder.putObject(260017, adInfo.r());
        builder.putInt(260018, adInfo.i());
        builder.putString(260019, adInfo.le());
        builder.putInt(260020, adInfo.k());
        builder.putString(260021, adInfo.wp());
        builder.putString(260022, adInfo.e());
        builder.putObject(260023, adInfo.kx());
        // the last declared ValueSet field of the slot object, if any
        ValueSet bridgeValues = null;
        // Scans every declared field, not inherited ones, and keeps the last field whose value is
        // a ValueSet. If an exception stops the scan, whatever was found before it is kept.
        try {
            Class<?> clazz = adInfo.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.get(adInfo) instanceof ValueSet) {
                    bridgeValues = (ValueSet) field.get(adInfo);
                }
                field.setAccessible(false);
            }
        } catch (Exception e) {
        }
        // The nested bridge is found with the same two-key lookup as bridgeOf, and the slot object
        // is copied under 260027. Both are skipped when no ValueSet field was found.
        if (bridgeValues != null) {
            builder.putObject(8260028, bridgeOf(bridgeValues));
            builder.putObject(260027, bridgeValues.objectValue(260027, IMediationAdSlot.class));
        }

        builder.putString(260024, adInfo.h());
        builder.putInt(260025, adInfo.ji());
        builder.putBoolean(260008, adInfo.no());

        // TextUtils.isEmpty is true for both null and "", so key 8260029 stays absent in either
        // case.
        if (!TextUtils.isEmpty(slotId)) {
            builder.putString(8260029, slotId);
        }

        return builder.build();
    }

    /**
     * Copies the given values and writes the id under 260022, the key buildValues fills from e().
     * It does not write the 8260029 key that getSlotId reads.
     */
    public static ValueSet withSlotId(ValueSet values, String slotId) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.from(values);
        builder.putString(260022, slotId);
        return builder.build();
    }
}
