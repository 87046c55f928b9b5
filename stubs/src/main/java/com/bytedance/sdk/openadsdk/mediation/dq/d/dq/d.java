// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.mediation.dq.d.dq.d; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.mediation.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

public class d extends com.bytedance.sdk.openadsdk.k.dq.d.dq.dq {
    public d(Bridge bridge) { super(bridge); }
}
