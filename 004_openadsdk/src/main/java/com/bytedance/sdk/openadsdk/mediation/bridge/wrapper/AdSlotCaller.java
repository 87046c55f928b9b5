/*
 * Queries a slot Bridge for its ad data, count and id list. Each query sends an empty argument set
 * with a fixed action code. A null bridge is replaced by DEFAULT_BRIDGE.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.List;

public class AdSlotCaller {

    private Bridge bridge;

    public AdSlotCaller(Bridge bridge) {
        this.bridge = bridge != null ? bridge : MediationValueSetBuilder.DEFAULT_BRIDGE;
    }

    /**
     * Never returns null. A null reply becomes a wrapper over the EMPTY set because of the
     * AdDataWrapper constructor.
     */
    public AdDataWrapper getAdDataWrapper() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        ValueSet values = (ValueSet)((Caller)bridge).call(271045, builder.build(), ValueSet.class);
        return new AdDataWrapper(values);
    }

    public int getCount() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        // The reply is unboxed to int, so a null reply throws NullPointerException.
        return (int) ((Caller)bridge).call(271044, builder.build(), int.class);
    }

    public List<String> getIds() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        // The cast is unchecked, so elements that are not strings only fail when read.
        return (List<String>) ((Caller)bridge).call(271046, builder.build(), List.class);
    }
}
