/*
 * Forwards events to a Bridge as numbered calls: each method packs its arguments into a fresh
 * ValueSet at fixed slots and sends it with a call id from 221101 to 221106, discarding the Void
 * result. The stored bridge is cast to Caller on every send, so it must also implement Caller or a
 * ClassCastException is thrown.
 */
package com.bytedance.sdk.openadsdk.f.d.dq;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

public class d {
    /**
     * Never null after construction, so the send methods need no null check.
     */
    private final Bridge dq;

    public d(Bridge bridge) {
        if (bridge == null) {
            bridge = MediationValueSetBuilder.DEFAULT_BRIDGE;
        }
        this.dq = bridge;
    }

    /**
     * d, ox and the four-argument dq share one layout, two longs at slots 0 and 1 and two strings
     * at 2 and 3, and differ only in call id: 221103, 221104 and 221102.
     */
    public void d(long first, long second, String str, String str2) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(4);
        builder.putLong(0, first);
        builder.putLong(1, second);
        builder.putString(2, str);
        builder.putString(3, str2);
        ((Caller) this.dq).call(221103, builder.build(), Void.class);
    }

    /**
     * Sends 221101 with an empty set of size 0.
     */
    public void dq() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        ((Caller) this.dq).call(221101, builder.build(), Void.class);
    }

    public void ox(long first, long second, String str, String str2) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(4);
        builder.putLong(0, first);
        builder.putLong(1, second);
        builder.putString(2, str);
        builder.putString(3, str2);
        ((Caller) this.dq).call(221104, builder.build(), Void.class);
    }

    public void dq(long first, long second, String str, String str2) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(4);
        builder.putLong(0, first);
        builder.putLong(1, second);
        builder.putString(2, str);
        builder.putString(3, str2);
        ((Caller) this.dq).call(221102, builder.build(), Void.class);
    }

    /**
     * One long at slot 0 and strings at 1 and 2, sent as 221105.
     */
    public void dq(long first, String str, String str2) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(3);
        builder.putLong(0, first);
        builder.putString(1, str);
        builder.putString(2, str2);
        ((Caller) this.dq).call(221105, builder.build(), Void.class);
    }

    public void dq(String str, String str2) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(2);
        builder.putString(0, str);
        builder.putString(1, str2);
        ((Caller) this.dq).call(221106, builder.build(), Void.class);
    }
}
