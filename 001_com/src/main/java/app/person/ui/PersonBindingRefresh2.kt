package app.person.ui

import app.download.AppSettings
import com.qw.lvd.databinding.ActivityPersonBinding

/**
 * Rebinds whatever AppSettings holds now; no cached copy is kept.
 */
class PersonBindingRefresh2(@JvmField val binding: ActivityPersonBinding) : () -> Unit {
    override fun invoke() {
        binding.setUserInfo(AppSettings.userInfo)
    }
}
