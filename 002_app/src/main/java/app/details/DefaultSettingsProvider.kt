package app.details

import app.danmu.PlaySettings

object DefaultSettingsProvider : Function1<MatchResult, Any> {
    /**
     * The argument is ignored; returns whatever PlaySettings.create() builds.
     */
    override fun invoke(it: MatchResult): Any {
        return PlaySettings.create()
    }
}
