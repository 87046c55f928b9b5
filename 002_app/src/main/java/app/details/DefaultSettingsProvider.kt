package app.details

import app.danmu.PlaySettings

object DefaultSettingsProvider : Function1<MatchResult, Any> {
    /**
     * The argument is ignored; returns the stored PlaySettings.playerScreen.
     */
    override fun invoke(it: MatchResult): Any {
        return PlaySettings.playerScreen
    }
}
