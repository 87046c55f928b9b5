/*
 * Adapts an abstract object to the generic Bridge protocol: subclasses implement the abstract
 * accessors and actions, and this class exposes them through integer-keyed value getters and an
 * integer-dispatched call method. The value set is built on the first values() call and then
 * cached in a field. It lays six getters, keyed 110001 to 110006, over the parent's values. Codes
 * 110101 to 110109 run an abstract action, and 110110 returns an object. Action codes and unknown
 * codes end in the parent's call.
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public abstract class d extends kk {

    /**
     * Holds the result of o(); it is null until values() first runs, then the same ValueSet
     * instance is returned on every later call.
     */
    private ValueSet dq_4;

    public abstract View dq();

    public abstract void dq(com.bytedance.sdk.openadsdk.f.d.dq.d listener);

    public abstract void dq(com.bytedance.sdk.openadsdk.p.dq.d.dq.dq listener);

    public abstract void dq(com.bytedance.sdk.openadsdk.p.dq.d.dq.ox listener);

    public abstract void dq(com.bytedance.sdk.openadsdk.p.dq.d.dq.d listener);

    public abstract void ia();

    public abstract void mn();

    public abstract View d();

    public abstract View ox();

    public abstract void d(ViewGroup container);

    public abstract void dq(ViewGroup container);

    public abstract void dq(ViewGroup container, Activity activity);

    public abstract int p();

    public abstract Map<String, Object> s();

    public abstract int[] iw();

    public abstract com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.mn kk();

    /**
     * Starts from the parent's value set so its keys remain present, then adds getters that defer
     * to the abstract accessors rather than storing their results.
     */
    private ValueSet o() {
        MediationValueSetBuilder vs = MediationValueSetBuilder.from(super.values());
        // The getter's own dq() would shadow the outer dq(), so the outer method has to be reached
        // through d.this; each getter follows the same two-step shape.
        vs.put(110001, new ValueSet.ValueGetter<View>() {
            @Override
            public View get() {
                return dq();
            }

            public View dq() {
                return d.this.dq();
            }
        });
        vs.put(110002, new ValueSet.ValueGetter<View>() {
            @Override
            public View get() {
                return dq();
            }

            public View dq() {
                return d.this.d();
            }
        });
        vs.put(110003, new ValueSet.ValueGetter<View>() {
            @Override
            public View get() {
                return dq();
            }

            public View dq() {
                return d.this.ox();
            }
        });
        vs.put(110004, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return dq();
            }

            public Integer dq() {
                return d.this.p();
            }
        });
        vs.put(110005, new ValueSet.ValueGetter<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return dq();
            }

            public Map<String, Object> dq() {
                return d.this.s();
            }
        });
        vs.put(110006, new ValueSet.ValueGetter<int[]>() {
            @Override
            public int[] get() {
                return dq();
            }

            public int[] dq() {
                return d.this.iw();
            }
        });
        return vs.build();
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        switch (type) {
            case 110101:
                mn();
                break;
            case 110102:
                // Whatever objectValue returns for index 0 is handed straight to the listener
                // adapter's constructor, with no check here.
                Bridge bridge = values.objectValue(0, Bridge.class);
                dq(new com.bytedance.sdk.openadsdk.f.d.dq.d(bridge));
                break;
            case 110103:
                dq(new com.bytedance.sdk.openadsdk.p.dq.d.dq.dq(values.objectValue(0, Bridge.class)));
                break;
            case 110104:
                ia();
                break;
            case 110105:
                dq(new com.bytedance.sdk.openadsdk.p.dq.d.dq.ox(values.objectValue(0, Bridge.class)));
                break;
            case 110106:
                dq(new com.bytedance.sdk.openadsdk.p.dq.d.dq.d(values.objectValue(0, Bridge.class)));
                break;
            case 110107:
                d(values.objectValue(0, ViewGroup.class));
                break;
            case 110108:
                dq(values.objectValue(0, ViewGroup.class));
                break;
            case 110109:
                // Index 0 carries the container and index 1 the Activity; the order must match
                // what the caller packed.
                dq(values.objectValue(0, ViewGroup.class), values.objectValue(1, Activity.class));
                break;
            // This is the only case that returns its own result; the cast is unchecked, so
            // returnType is not consulted.
            case 110110:
                return (T) kk();
        }
        // Action cases break out of the switch and still reach the parent's call, so its result,
        // not null, is what the caller receives; unmatched codes go only here.
        return super.call(type, values, returnType);
    }

    @Override
    public ValueSet values() {
        // The set is built once, on first use.
        if (dq_4 != null) {
            return dq_4;
        }
        return dq_4 = o();
    }

}
