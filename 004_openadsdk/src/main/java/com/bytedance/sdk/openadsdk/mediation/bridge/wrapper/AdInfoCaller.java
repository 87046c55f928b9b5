/*
 * Reads ad state through a Bridge. Each getter calls the bridge with a fixed action code and casts
 * the reply to the expected type. No result is cached, so every call goes back to the bridge. A
 * null bridge is replaced by DEFAULT_BRIDGE at construction.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.d;
import com.bytedance.sdk.openadsdk.mediation.ad.wrapper.ox;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

public class AdInfoCaller {
    /**
     * Never null after construction, so the getters do not check it.
     */
    private final Bridge bridge;

    public AdInfoCaller(Bridge bridge) {
        this.bridge = bridge != null ? bridge : MediationValueSetBuilder.DEFAULT_BRIDGE;
    }

    /**
     * Sends an empty argument set. The reply is unboxed to a primitive, so a null reply throws
     * NullPointerException. The same holds for every primitive getter below.
     */
    public boolean isFullScreen() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266002, builder.build(), boolean.class);
    }

    public boolean isMuted() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266001, builder.build(), boolean.class);
    }

    public String getPlatformName() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (String) ((Caller)bridge).call(266008, builder.build(), String.class);
    }

    public float getVolume() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (float) ((Caller)bridge).call(266011, builder.build(), float.class);
    }

    /**
     * The Map cast is unchecked, so a map with other key or value types only fails when its
     * entries are read.
     */
    public Map<String, Object> getExtraInfo() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (Map<String, Object>) ((Caller)bridge).call(266006, builder.build(), Map.class);
    }

    public int getErrorCode() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (int) ((Caller)bridge).call(266104, builder.build(), int.class);
    }

    public boolean isRewardVerify() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266009, builder.build(), boolean.class);
    }

    public boolean isSkipEnabled() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266007, builder.build(), boolean.class);
    }

    /**
     * Unlike the plain getters, this passes null instead of an empty set as the arguments. A null
     * reply gives null rather than a wrapper.
     */
    public ox getBridgeAdSlot() {
        Bridge bridge1 = (Bridge) ((Caller)bridge).call(266102,null, Bridge.class);
        return bridge1 != null ? new ox(bridge1) : null;
    }

    public float getRatio() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (float) ((Caller)bridge).call(266010, builder.build(), float.class);
    }

    /**
     * Same shape as getBridgeAdSlot, but the reply is wrapped in d and the action code is 266101.
     */
    public d getAdSlot() {
        Bridge bridge1 = (Bridge) ((Caller)bridge).call(266101,null, Bridge.class);
        return bridge1 != null ? new d(bridge1) : null;
    }

    public boolean isSplitMode() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266003, builder.build(), boolean.class);
    }

    public float getTimeout() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (float) ((Caller)bridge).call(266004, builder.build(), float.class);
    }

    /**
     * A String cast on a null reply gives null rather than an exception, unlike the primitive
     * getters.
     */
    public String getCustomData() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (String) ((Caller)bridge).call(266103, builder.build(), String.class);
    }

    public boolean isCloseable() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.ofSize(0);
        return (boolean) ((Caller)bridge).call(266005, builder.build(), boolean.class);
    }
}
