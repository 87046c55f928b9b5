package app.person.ui

import app.download.AppSettings
import com.qw.lvd.databinding.ActivityPersonBinding

/**
 * Reads AppSettings on every call, so the binding gets the latest stored user.
 */
class InitPersonInfo(@JvmField val binding: ActivityPersonBinding) : () -> Unit {
    override fun invoke() {
        binding.setUserInfo(AppSettings.userInfo)
    }
}
