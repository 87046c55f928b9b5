package app.person.ui

import app.download.AppStore
import com.qw.lvd.databinding.ActivityPersonBinding

/**
 * Reads AppStore on every call, so the binding gets the latest stored user.
 */
class InitPersonInfo(@JvmField val binding: ActivityPersonBinding) : () -> Unit {
    override fun invoke() {
        binding.setUserInfo(AppStore.getUserInfo())
    }
}
