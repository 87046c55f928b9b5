/*
 * Exposes an integer and a string, both supplied by subclasses, as a two-entry value set under
 * keys 263001 and 263002, built on the first values() call and cached. It takes no calls: call()
 * returns null for every code.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class dq implements Bridge {

    private ValueSet dq;

    public abstract int dq();

    public abstract String d();

    /**
     * Uses a fresh builder because this class implements Bridge directly and has no parent values
     * to lay its entries over.
     */
    private ValueSet ox() {
        MediationValueSetBuilder vs = MediationValueSetBuilder.create();
        vs.put(263001, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return dq();
            }

            public Integer dq() {
                return dq.this.dq();
            }
        });
        vs.put(263002, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return dq();
            }

            public String dq() {
                return dq.this.d();
            }
        });
        return vs.build();
    }

    @Override
    public ValueSet values() {
        if (dq != null) {
            return dq;
        }
        return dq = ox();
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        return null;
    }

}
