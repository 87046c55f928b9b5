package danmu

import app.download.AppSettings
import com.qw.lvd.bean.UserInfo

internal object UserInfoProvider2 : () -> UserInfo {
    /**
     * Reads AppSettings.userInfo on every call, so the value is never cached here.
     */
    override fun invoke(): UserInfo = AppSettings.userInfo
}
