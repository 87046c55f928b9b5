/*
 * Bridges four actions and one boolean query to subclasses through call(), using codes 240101 to
 * 240105. Its value set is empty and is cached after the first values() call. It has no parent to
 * defer to, so unmatched codes and every action code return null.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class ia implements Bridge {

    private ValueSet dq_3;

    public abstract void dq();

    public abstract void d();

    public abstract void dq(com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq listener);

    public abstract void dq(String data);

    public abstract boolean ox();

    private ValueSet p() {
        return MediationValueSetBuilder.create().build();
    }

    @Override
    public ValueSet values() {
        if (dq_3 != null) {
            return dq_3;
        }
        return dq_3 = p();
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        switch (type) {
            case 240101:
                dq();
                break;
            case 240102:
                dq(new com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq(values.objectValue(0, Bridge.class)));
                break;
            case 240103:
                dq(values.objectValue(0, String.class));
                break;
            case 240104:
                d();
                break;
            case 240105:
                // ox()'s boolean is boxed and passed through Boolean.class.cast, so the caller
                // receives a Boolean whatever returnType says.
                return (T) Boolean.class.cast(ox());
        }
        return null;
    }

}
