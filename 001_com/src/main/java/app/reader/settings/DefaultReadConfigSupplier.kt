package app.reader.settings

import app.reader.config.SettingManager

object DefaultReadConfigSupplier : Function0<SettingManager> {
    override fun invoke(): SettingManager {
        // Returns ReadConfigHolder.get() fresh on every call.
        return SettingManager.getInstance()
    }
}
