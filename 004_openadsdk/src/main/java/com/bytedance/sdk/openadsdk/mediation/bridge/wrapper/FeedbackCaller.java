/*
 * Sends close and callback-registration actions to a Bridge. A null bridge is replaced by
 * DEFAULT_BRIDGE, and neither call returns a result.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class FeedbackCaller {
    private final Bridge bridge;

    public FeedbackCaller(Bridge bridge) {
        this.bridge = bridge != null ? bridge : MediationValueSetBuilder.DEFAULT_BRIDGE;
    }

    public void close() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        ((Caller)bridge).call(270032, builder.build(), Void.class);
    }

    /**
     * The callback goes in slot 0 of a one-entry set. Passing null sends a null entry rather than
     * skipping the call.
     */
    public void setFeedbackBridge(FeedbackBridge feedbackBridge) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(1);
        builder.putObject(0, feedbackBridge);
        ((Caller)bridge).call(270033, builder.build(), Void.class);
    }
}
