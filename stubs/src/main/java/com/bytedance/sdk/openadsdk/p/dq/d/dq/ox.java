// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.p.dq.d.dq.ox; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.p.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

public class ox {
    public final Bridge bridge;

    public ox(Bridge bridge) { this.bridge = bridge; }
}
