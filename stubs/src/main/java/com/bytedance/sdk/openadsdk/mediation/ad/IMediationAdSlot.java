// Stand-in for the Pangle ad SDK's IMediationAdSlot (SDK not served).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
    boolean isMuted();
}
