// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.interaction.api.bridge.caller.AdViewListener; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.interaction.api.bridge.caller;

import com.bykv.vk.openvk.api.proto.Bridge;

public class AdViewListener {
    public final Bridge bridge;

    public AdViewListener(Bridge bridge) { this.bridge = bridge; }
}
