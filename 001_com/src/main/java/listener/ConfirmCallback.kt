package listener

import androidx.lifecycle.lifecycleScope
import app.ui.settings.clearCache
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.qw.lvd.databinding.ActivitySettingBinding
import com.qw.lvd.ui.mine.setting.SettingActivity
import kotlinx.coroutines.launch

/** "Clear cache" confirmed on the settings screen: clears the caches and resets the shown size. */
class ConfirmCallback(private val activity: SettingActivity, private val binding: ActivitySettingBinding) : OnConfirmListener {
    override fun onConfirm() {
        activity.lifecycleScope.launch { clearCache(binding, activity) }
    }
}
