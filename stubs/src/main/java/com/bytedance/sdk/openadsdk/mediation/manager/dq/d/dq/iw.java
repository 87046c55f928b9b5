// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.iw; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

public class iw {
    public final Bridge bridge;

    public iw(Bridge bridge) { this.bridge = bridge; }
}
