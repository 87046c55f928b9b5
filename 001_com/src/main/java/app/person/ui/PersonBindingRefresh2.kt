package app.person.ui

import app.download.AppStore
import com.qw.lvd.databinding.ActivityPersonBinding

/**
 * Rebinds whatever AppStore holds now; no cached copy is kept.
 */
class PersonBindingRefresh2(@JvmField val binding: ActivityPersonBinding) : () -> Unit {
    override fun invoke() {
        binding.setUserInfo(AppStore.getUserInfo())
    }
}
