// Stand-in for a Pangle ad SDK bridge class (shipped as com.bytedance.sdk.openadsdk.feedback.interop.proxy.wrapper.FeedbackListener; SDK not served): holds the Bridge
// that a bridge call hands over, for the side that answers it.
package com.bytedance.sdk.openadsdk.feedback.interop.proxy.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;

public class FeedbackListener {
    public final Bridge bridge;

    public FeedbackListener(Bridge bridge) { this.bridge = bridge; }
}
