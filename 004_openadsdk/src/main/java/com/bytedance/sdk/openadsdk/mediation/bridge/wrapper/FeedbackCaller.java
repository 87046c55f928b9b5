package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;

import g0.a;

/**
 * Sends feedback commands over a bridge. A null bridge is replaced by a.d.
 */
public class FeedbackCaller {
    private final Bridge bridge;

    public FeedbackCaller(Bridge bridge) {
        this.bridge = bridge != null ? bridge : a.d;
    }

    public void close() {
        a builder = a.c(0);
        ((Caller)bridge).call(270032, builder.a(), Void.class);
    }

    public void setFeedbackBridge(FeedbackBridge feedbackBridge) {
        // One-slot argument set carrying the listener at index 0 for action 270033.
        a builder = a.c(1);
        builder.i(0, feedbackBridge);
        ((Caller)bridge).call(270033, builder.a(), Void.class);
    }
}
