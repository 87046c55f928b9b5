// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.f.d.d.mp; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.f.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;

public class mp {
    public final Bridge bridge;

    public mp(Bridge bridge) { this.bridge = bridge; }
}
