/*
 * Intercepts one bridge action and wraps the Bridge from slot 0 before passing it to the inherited
 * dq method. Every other action goes to the superclass call unchanged.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.f.d.d.ig;
import com.bytedance.sdk.openadsdk.k.dq.d.dq.dq;
import com.bytedance.sdk.openadsdk.mediation.dq.d.dq.d;

public abstract class ActivityBridgeRouter extends ig {


    @Override
    public <T> T call(int action, ValueSet args, Class<T> cls) {
        // A value of 1 in slot 1 picks the d wrapper and any other value picks dq. This branch
        // returns null, so callers get no result for this action.
        if (action == 130101) {
            args.objectValue(0, Bridge.class);
            ((ig) this).dq(
                    args.intValue(1) == 1 ? new d((Bridge) args.objectValue(0, Bridge.class)) : new dq((Bridge) args.objectValue(0, Bridge.class)));
            return null;
        }
        return super.call(action, args, cls);
    }
}
