/*
 * Mediation privacy settings that always limit personalized ads and always switch off programmatic
 * recommendation.
 */
package app.ads

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class AdPrivacyConfig : MediationPrivacyConfig() {
    override fun isLimitPersonalAds(): Boolean {
        // 是否限制个性化广告
        return true
    }

    override fun isProgrammaticRecommend(): Boolean {
        // 是否允许程序化推荐
        return false
    }
}
