package app.ui.settings

import app.permission.FileUtil
import app.util.toast.ToastUtils
import com.qw.lvd.databinding.ActivitySettingBinding
import com.qw.lvd.ui.mine.setting.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.net.NetConfig as HttpConfig
import java.io.File

/**
 * Clears the "Cache/net" folder and the activity's cache directory,
 * then shows a toast and resets the shown cache size.
 */
suspend fun clearCache(
    binding: ActivitySettingBinding,
    activity: SettingActivity
) {
    withContext(Dispatchers.IO) {
        // Network cache lives in a "net" folder under the external "Cache" files directory.
        val cacheDir = File(HttpConfig.app.getExternalFilesDir("Cache"), "net")
        FileUtil.clearDirectory(cacheDir)
        // The app's internal cache directory is cleared as well as the network cache.
        FileUtil.clearDirectory(activity.cacheDir)
    }

    ToastUtils.showShortToast("清除成功")
    // The label is set to a fixed "0MB" rather than measured again after clearing.
    binding.tvAppCacheSize.setText("0MB")
}
