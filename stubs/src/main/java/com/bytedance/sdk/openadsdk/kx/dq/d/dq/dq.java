// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.kx.dq.d.dq.dq; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.kx.dq.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;

public class dq {
    public final Bridge bridge;

    public dq(Bridge bridge) { this.bridge = bridge; }
}
