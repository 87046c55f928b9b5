package app.person.ui

import app.download.AppSettings
import com.qw.lvd.databinding.ActivityPersonBinding

class PersonBindingRefresh2(
    private val binding: ActivityPersonBinding,
) : () -> Unit {
    /**
     * Reads AppSettings.userInfo on every call, so the binding shows the current stored user.
     */
    override fun invoke() {
        binding.setUserInfo(
            AppSettings.userInfo,
        )
    }
}
