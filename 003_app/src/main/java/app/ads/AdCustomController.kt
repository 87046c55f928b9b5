/*
 * Supplies the ad SDK's custom controller, answering false to each of the five device-access
 * queries shown and handing back an AdPrivacyConfig as the mediation privacy settings.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

class AdCustomController : TTCustomController() {
    override fun isCanUseLocation(): Boolean = false

    override fun isCanUseWriteExternal(): Boolean = false

    override fun isCanUseAndroidId(): Boolean = false

    override fun isCanUseWifiState(): Boolean = false

    override fun isCanUsePhoneState(): Boolean = false

    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
        return AdPrivacyConfig()
    }
}
