// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.mediation.ad.wrapper.s; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.mediation.ad.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

public class s extends com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox {
    public s(Bridge bridge) { super(bridge); }
}
