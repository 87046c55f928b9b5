/*
 * SDK controller that returns AdPrivacyConfig as the mediation privacy config. It answers false to
 * each permission query it overrides: location, phone state, Wi-Fi state, external storage writes
 * and Android ID.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

class CustomController : TTCustomController() {

    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig = AdPrivacyConfig()

    override fun isCanUseLocation(): Boolean = false

    override fun isCanUsePhoneState(): Boolean = false

    override fun isCanUseWifiState(): Boolean = false

    override fun isCanUseWriteExternal(): Boolean = false

    override fun isCanUseAndroidId(): Boolean = false
}
