/*
 * Supplies the user info currently held in AppSettings on each call.
 */
package com.qw.lvd.ui.mine.person

import com.qw.lvd.bean.UserInfo
import app.download.AppSettings

object PersonInfoProvider : () -> UserInfo {
    override fun invoke(): UserInfo = AppSettings.userInfo
}
