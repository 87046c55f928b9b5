/*
 * Bridge endpoint that runs dq() for call id 222101 and d() for 222102 and returns null for every
 * id; values() builds an empty ValueSet on first use and caches it in the field dq.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class s implements Bridge {
    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // The ValueSet and cls are ignored, so any id other than the two handled ones does
        // nothing.
        switch (id) {
            case 222101:
                dq();
                return null;
            case 222102:
                d();
                return null;
            default:
                return null;
        }
    }

    public abstract void dq();

    public abstract void d();

    private ValueSet dq;

    private ValueSet ox() {
        return MediationValueSetBuilder.create().build();
    }

    @Override
    public ValueSet values() {
        ValueSet valueSet = this.dq;
        if (valueSet != null) {
            return valueSet;
        }
        ValueSet buildValues = ox();
        this.dq = buildValues;
        return buildValues;
    }
}
