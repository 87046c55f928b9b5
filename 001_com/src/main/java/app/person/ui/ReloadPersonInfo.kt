/*
 * Each call rebinds the person screen to whatever user AppSettings holds at that moment.
 */
package app.person.ui

import app.download.AppSettings
import com.qw.lvd.databinding.ActivityPersonBinding

class ReloadPersonInfo(@JvmField val binding: ActivityPersonBinding) : () -> Unit {
    override fun invoke() {
        binding.setUserInfo(AppSettings.userInfo)
    }
}
