/*
 * Wraps another Bridge and passes calls and value lookups through to it. When the wrapped bridge
 * is null, both return null instead of throwing.
 */
package com.bytedance.sdk.openadsdk.f;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class dq_2 implements Bridge {
    private Bridge dq;

    public dq_2(Bridge bridge) {
        this.dq = bridge;
    }

    // A missing value set is passed on as an empty one.
    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        return dq != null ? dq.call(type, values != null ? values : MediationValueSetBuilder.EMPTY, returnType) : null;
    }

    @Override
    public ValueSet values() {
        return dq != null ? dq.values() : null;
    }

}
