/*
 * Mediation privacy settings that ask the SDK to limit personalized ads and turn off programmatic
 * recommendation.
 */
package app.ads

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class AdPrivacyConfig : MediationPrivacyConfig() {

    override fun isLimitPersonalAds(): Boolean = true

    override fun isProgrammaticRecommend(): Boolean = false
}
