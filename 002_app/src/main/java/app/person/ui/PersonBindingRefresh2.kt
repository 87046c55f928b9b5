package app.person.ui

import app.download.AppStore
import com.qw.lvd.databinding.ActivityPersonBinding

class PersonBindingRefresh2(
    private val binding: ActivityPersonBinding,
) : () -> Unit {
    /**
     * Reads AppStore.userInfo on every call, so the binding shows the current stored user.
     */
    override fun invoke() {
        binding.setUserInfo(
            AppStore.userInfo,
        )
    }
}
