package app.reader.settings

import app.reader.config.SettingManager

object DefaultReadConfigSupplier : Function0<SettingManager> {
    override fun invoke(): SettingManager {
        // Returns SettingManager.getInstance() fresh on every call.
        return SettingManager.getInstance()
    }
}
