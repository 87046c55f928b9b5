package danmu

import app.download.AppSettings
import com.qw.lvd.bean.UserInfo

/**
 * 获取用户信息
 */
val getUserInfo3: () -> UserInfo = { AppSettings.userInfo }
