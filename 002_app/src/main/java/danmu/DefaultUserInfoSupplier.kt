package danmu

import app.download.AppSettings
import com.qw.lvd.bean.UserInfo

internal object DefaultUserInfoSupplier : () -> UserInfo {
    /**
     * Reads AppSettings.userInfo on every call, so the value is never cached here.
     */
    override fun invoke(): UserInfo = AppSettings.userInfo
}
