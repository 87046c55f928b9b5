/*
 * Ignores the match and returns PlaySettings.playerScreen, read at each call.
 */
package app.details

import app.danmu.PlaySettings

val defaultValueProvider: (MatchResult) -> Any? = { _ ->
    PlaySettings.playerScreen
}
