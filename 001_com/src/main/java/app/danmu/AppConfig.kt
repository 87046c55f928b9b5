/*
 * Every property reads and writes PlaySettings directly, so this object holds no state of its own
 * and changes take effect there immediately. Speed is stored as a label text, and speedPosition
 * turns it back into a list index.
 */
package app.danmu

/** The player settings under the names the player dialogs use; stored by PlaySettings. */
object AppConfig {
    /**
     * Order matters: speedPosition returns an index into this list, so "正常" maps to 2.
     */
    private val speeds = listOf("0.5X", "0.75X", "正常", "1.25X", "1.5X", "1.75X", "2.0X", "2.5X", "3.0X", "3.5X", "4.0X", "4.5X", "5.0X")

    var selectedSpeed: String
        get() = PlaySettings.defaultLabel
        set(value) { PlaySettings.defaultLabel = value }

    /**
     * Gives -1 when the stored label is not one of these exact texts, such as "2X".
     */
    fun speedPosition(): Int = speeds.indexOf(selectedSpeed)

    var timedOffOption: Long
        get() = PlaySettings.startTime
        set(value) { PlaySettings.startTime = value }

    var timedOffLabel: String
        get() = PlaySettings.disabledLabel
        set(value) { PlaySettings.disabledLabel = value }

    /**
     * Read-only alias of timedOffLabel.
     */
    val timerLabel: String get() = timedOffLabel

    var aspectRatio: Int
        get() = PlaySettings.playerScreen
        set(value) { PlaySettings.playerScreen = value }

    /**
     * Same effect as assigning aspectRatio.
     */
    fun setScreenPosition(position: Int) { aspectRatio = position }

    var skipEnabled: Boolean
        get() = PlaySettings.skipPt
        set(value) { PlaySettings.skipPt = value }

    var skipTimeMs: Int
        get() = PlaySettings.seekPTou
        set(value) { PlaySettings.seekPTou = value }

    var skipWidthMs: Int
        get() = PlaySettings.seekPWei
        set(value) { PlaySettings.seekPWei = value }

    val hardwareDecode: Boolean get() = PlaySettings.playerDecoder

    val proxyEnabled: Boolean get() = PlaySettings.enableProxy
}
