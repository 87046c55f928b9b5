// Stand-in for a Pangle ad SDK class (shipped as f.d.d.no; SDK not served): the media ad bridge,
// the ad bridge q plus progress, media info, current and total time (values 1600xx) and two
// listener setters (calls 1601xx).
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class no extends q {
    private ValueSet values;

    public abstract double dq();
    public abstract com.bytedance.sdk.openadsdk.le.dq.d.d.dq d();
    public abstract int ox();
    public abstract int p();
    public abstract void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.dq listener);
    public abstract void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.d listener);

    @Override
    public ValueSet values() {
        if (values == null) {
            MediationValueSetBuilder b = MediationValueSetBuilder.from(super.values());
            b.put(160001, (ValueSet.ValueGetter<Double>) this::dq);
            b.put(160002, (ValueSet.ValueGetter<Object>) this::d);
            b.put(160003, (ValueSet.ValueGetter<Integer>) this::ox);
            b.put(160004, (ValueSet.ValueGetter<Integer>) this::p);
            values = b.build();
        }
        return values;
    }

    @Override
    public <T> T call(int id, ValueSet args, Class<T> type) {
        if (id == 160101) dq(new com.bytedance.sdk.openadsdk.le.dq.d.dq.dq(args.objectValue(0, Bridge.class)));
        else if (id == 160102) dq(new com.bytedance.sdk.openadsdk.le.dq.d.dq.d(args.objectValue(0, Bridge.class)));
        return super.call(id, args, type);
    }
}
