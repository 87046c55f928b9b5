/*
 * A callback Bridge for feedback events. call sends three action codes to onAction, onClose and
 * onDismiss. values lazily builds an empty set once and reuses it.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public abstract class FeedbackBridge implements Bridge {
    private ValueSet values;

    private ValueSet createValues() {
        return MediationValueSetBuilder.create().build();
    }

    @Override
    public <T> T call(int action, ValueSet args, Class<T> cls) {

        // Codes other than these three are ignored. Every path returns null, so callers never get
        // a value back.
        switch (action) {
            case 268013:
                // The int comes from slot 0 and the text from slot 1, which may be null.
                onAction(args.intValue(0), (String) args.objectValue(1, String.class));
                break;
            case 268014:
                onClose();
                break;
            case 268015:
                onDismiss();
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        // The first call builds the empty set and stores it. There is no locking, so concurrent
        // first calls may each build one.
        if (values != null) {
            return values;
        }
        return (values = createValues());
    }


    public abstract void onAction(int action, String extra);

    public abstract void onClose();

    public abstract void onDismiss();


}
