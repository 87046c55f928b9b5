package app.details

import app.danmu.PlaySettings

object DefaultSettingsProvider : Function1<xd.e, Any> {
    /**
     * The argument is ignored; returns whatever PlaySettings.create() builds.
     */
    override fun invoke(it: xd.e): Any {
        return PlaySettings.create()
    }
}
