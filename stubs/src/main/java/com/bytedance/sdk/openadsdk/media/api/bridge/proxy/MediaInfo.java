// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.media.api.bridge.proxy.MediaInfo; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.media.api.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;

public class MediaInfo {
    public final Bridge bridge;

    public MediaInfo(Bridge bridge) { this.bridge = bridge; }
}
