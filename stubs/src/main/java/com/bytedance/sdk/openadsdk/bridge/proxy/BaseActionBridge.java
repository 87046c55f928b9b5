// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.bridge.proxy.BaseActionBridge; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;

public class BaseActionBridge {
    public final Bridge bridge;

    public BaseActionBridge(Bridge bridge) { this.bridge = bridge; }
}
