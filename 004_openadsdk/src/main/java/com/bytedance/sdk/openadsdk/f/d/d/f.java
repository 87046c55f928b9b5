/*
 * Follows the same bridging pattern as the sibling classes in this package. Four getters, keyed
 * 120001 to 120004, are laid over the parent's values and cached after the first values() call.
 * call() maps codes 120101 to 120107 to abstract actions and 121109 to an object lookup. Bridge
 * arguments at index 0 are wrapped in listener adapters before reaching the subclass. Action codes
 * and unmatched codes end in the parent's call.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public abstract class f extends kk {

    /**
     * Cache for iw(); it stays null until the first values() call.
     */
    private ValueSet dq_4;

    public abstract int dq();

    public abstract void dq(com.bytedance.sdk.openadsdk.kx.dq.d.dq.dq listener);

    public abstract void d(com.bytedance.sdk.openadsdk.kx.dq.d.dq.dq listener);

    public abstract void dq(com.bytedance.sdk.openadsdk.kx.dq.d.dq.d listener);

    public abstract void dq(com.bytedance.sdk.openadsdk.f.d.dq.d listener);

    public abstract Map<String, Object> d();

    public abstract int ox();

    public abstract long p();

    public abstract com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.iw s();

    public abstract void dq(Activity activity);

    public abstract void dq(Activity activity, TTAdConstant.RitScenes scenes, String value);

    public abstract void dq(boolean flag);

    private ValueSet iw() {
        MediationValueSetBuilder vs = MediationValueSetBuilder.from(super.values());
        vs.put(120001, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return dq();
            }

            public Integer dq() {
                return f.this.dq();
            }
        });
        vs.put(120002, new ValueSet.ValueGetter<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return dq();
            }

            public Map<String, Object> dq() {
                return f.this.d();
            }
        });
        vs.put(120003, new ValueSet.ValueGetter<Integer>() {

            @Override
            public Integer get() {
                return dq();
            }

            public Integer dq() {
                return f.this.ox();
            }
        });
        // p() returns a primitive long, which is boxed to Long each time this getter is read.
        vs.put(120004, new ValueSet.ValueGetter<Long>() {
            @Override
            public Long get() {
                return dq();
            }

            public Long dq() {
                return f.this.p();
            }
        });
        return vs.build();
    }

    public ValueSet values() {
        if (dq_4 != null) {
            return dq_4;
        }
        return dq_4 = iw();
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        switch (type) {
            case 120101:
                // Codes 120101 and 120102 build the same adapter type from the same argument but
                // route it to different abstract methods, dq and d.
                dq(new com.bytedance.sdk.openadsdk.kx.dq.d.dq.dq(values.objectValue(0, Bridge.class)));
                break;
            case 120102:
                d(new com.bytedance.sdk.openadsdk.kx.dq.d.dq.dq(values.objectValue(0, Bridge.class)));
                break;
            case 120103:
                dq(new com.bytedance.sdk.openadsdk.kx.dq.d.dq.d(values.objectValue(0, Bridge.class)));
                break;
            case 120104:
                dq(new com.bytedance.sdk.openadsdk.f.d.dq.d(values.objectValue(0, Bridge.class)));
                break;
            case 120105:
                dq(values.objectValue(0, Activity.class));
                break;
            case 120106:
                // Reads three positional arguments: the Activity at 0, the scene at 1 and a string
                // at 2.
                dq(values.objectValue(0, Activity.class),
                        values.objectValue(1, TTAdConstant.RitScenes.class), values.objectValue(2, String.class));
                break;
            case 120107:
                dq(values.booleanValue(0));
                break;
            // The lookup uses 121109, outside the 1201xx range of the action codes; the result is
            // cast without checking returnType.
            case 121109:
                return (T) s();
        }
        // Action cases break to here as well, so the parent's result is what the caller receives.
        return super.call(type, values, returnType);
    }

}
