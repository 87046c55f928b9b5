package app.reader.config

import app.reader.manager.SettingManager

/** Hands out the reader's one SettingManager. */
object ReadConfigHolder {
    @JvmStatic
    fun get(): SettingManager = SettingManager.getInstance()
}
