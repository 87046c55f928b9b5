// Stand-in for a Pangle ad SDK class (shipped as f.d.d.kk; SDK not served): the base bridge whose
// calls carry numbers (ids 2101xx), handed to its abstract setters; it has no values of its own.
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class kk implements Bridge {
    public abstract void dq(Double value);
    public abstract void dq(Double value, String label, String extra);
    public abstract void d(Double amount);
    public abstract void dq(com.bytedance.sdk.openadsdk.f.d.dq.dq mapCaller);

    @Override
    public ValueSet values() { return MediationValueSetBuilder.EMPTY; }

    @Override
    public <T> T call(int id, ValueSet args, Class<T> type) {
        switch (id) {
            case 210101: dq(args.doubleValue(0)); break;
            case 210102: dq(args.doubleValue(0), args.objectValue(1, String.class), args.objectValue(2, String.class)); break;
            case 210103: d(args.doubleValue(0)); break;
            case 210104: dq(new com.bytedance.sdk.openadsdk.f.d.dq.dq(args.objectValue(0, Bridge.class))); break;
        }
        return null;
    }
}
