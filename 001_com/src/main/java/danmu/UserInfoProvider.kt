package danmu

import app.download.AppStore
import com.qw.lvd.bean.UserInfo

/**
 * 获取用户信息
 */
val getUserInfo: () -> UserInfo = { AppStore.getUserInfo() }
