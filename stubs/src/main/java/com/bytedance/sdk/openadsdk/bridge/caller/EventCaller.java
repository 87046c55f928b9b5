// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.bridge.caller.EventCaller; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.bridge.caller;

import com.bykv.vk.openvk.api.proto.Bridge;

public class EventCaller {
    public final Bridge bridge;

    public EventCaller(Bridge bridge) { this.bridge = bridge; }
}
