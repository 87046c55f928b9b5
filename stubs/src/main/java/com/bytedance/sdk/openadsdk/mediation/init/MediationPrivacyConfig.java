// Stand-in for the Pangle ad SDK's MediationPrivacyConfig (SDK not served): the defaults an app overrides.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    public boolean isLimitPersonalAds() { return false; }
    public boolean isProgrammaticRecommend() { return true; }
}
