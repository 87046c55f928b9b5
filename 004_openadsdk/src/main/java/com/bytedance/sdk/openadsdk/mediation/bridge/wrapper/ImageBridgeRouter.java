/*
 * Handles action 140111 by wrapping the Bridge from slot 0 and passing it to dq through the q
 * type. Other actions fall through to the superclass o.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.f.d.d.o;
import com.bytedance.sdk.openadsdk.f.d.d.q;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.s;
import com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox;

public abstract class ImageBridgeRouter extends o {

    @Override
    public <T> T call(int action, ValueSet args, Class<T> cls) {
        // When slot 1 holds 1, s wraps the bridge, and any other value uses ox. This action
        // returns null.
        if (action == 140111) {
            Bridge bridge = (Bridge) args.objectValue(0, Bridge.class);
            ((q) this).dq(
                    args.intValue(1) == 1 ?
                            new s(bridge) :
                            new ox(bridge));
            return null;
        }
        return super.call(action, args, cls);
    }

}
