// Part of the Pangle ad SDK stand-in (SDK not served): the name MediaBridge gives the SDK's ad
// view bridge, which ships as f.d.d.q.
package com.bytedance.sdk.openadsdk.bridge.proxy;

public abstract class AdBridgeView extends com.bytedance.sdk.openadsdk.f.d.d.q {}
