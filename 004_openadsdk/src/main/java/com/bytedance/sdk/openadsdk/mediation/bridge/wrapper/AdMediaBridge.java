/*
 * Intercepts action 140111 to wrap the Bridge from slot 0 and hand it to dq through the q type.
 * Every other action goes to the inherited call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.f.d.d.no;
import com.bytedance.sdk.openadsdk.f.d.d.q;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.s;
import com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox;

public abstract class AdMediaBridge extends no {

    @Override
    public <T> T call(int action, ValueSet args, Class<T> cls) {
        // A value of 1 in slot 1 chooses s and anything else chooses ox. This action always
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
