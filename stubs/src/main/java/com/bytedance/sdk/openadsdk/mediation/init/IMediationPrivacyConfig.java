// Stand-in for the Pangle ad SDK's IMediationPrivacyConfig (SDK not served).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();
    boolean isProgrammaticRecommend();
}
