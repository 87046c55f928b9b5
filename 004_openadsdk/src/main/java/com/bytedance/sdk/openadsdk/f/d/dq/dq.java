/*
 * Wraps a Bridge, using DEFAULT_BRIDGE when given null, and sends an int at slot 0 and a Map at
 * slot 1 as call 100101 through the bridge cast to Caller.
 */
package com.bytedance.sdk.openadsdk.f.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public class dq {
    private final Bridge dq;

    public dq(Bridge bridge) {
        if (bridge == null) {
            bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
        }
        this.dq = bridge;
    }

    public void dq(int id, Map map) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(2);
        builder.putInt(0, id);
        builder.putObject(1, map);
        ((Caller) this.dq).call(100101, builder.build(), Void.class);
    }
}
