// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.caller.MediationResult; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.caller;

import com.bykv.vk.openvk.api.proto.Bridge;

public class MediationResult {
    public final Bridge bridge;

    public MediationResult(Bridge bridge) { this.bridge = bridge; }
}
