// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.adview.api.bridge.caller.AdViewObserver; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.adview.api.bridge.caller;

import com.bykv.vk.openvk.api.proto.Bridge;

public class AdViewObserver {
    public final Bridge bridge;

    public AdViewObserver(Bridge bridge) { this.bridge = bridge; }
}
