// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.image.api.bridge.caller.ImageBridgeParam; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.image.api.bridge.caller;

import com.bykv.vk.openvk.api.proto.Bridge;

public class ImageBridgeParam {
    public final Bridge bridge;

    public ImageBridgeParam(Bridge bridge) { this.bridge = bridge; }
}
