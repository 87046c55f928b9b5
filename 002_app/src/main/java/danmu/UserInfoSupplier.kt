package danmu

import app.download.AppStore
import com.qw.lvd.bean.UserInfo

internal object UserInfoSupplier : () -> UserInfo {
    /**
     * Reads AppStore.userInfo on every call, so the value is never cached here.
     */
    override fun invoke(): UserInfo = AppStore.userInfo
}
