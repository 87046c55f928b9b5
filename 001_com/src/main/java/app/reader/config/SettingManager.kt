/*
 * One shared instance, created on the first getInstance call; readTheme maps the stored background
 * index to a ReadTheme.
 */
package app.reader.config

import app.reader.model.ReadTheme
import app.util.ReaderPrefs

/** Reader settings: the shared reader preferences and the chosen theme. */
class SettingManager private constructor() {
    @JvmField val readerPrefs = ReaderPrefs()

    /**
     * The stored int is a ReadTheme ordinal, 0 when unset; an index outside values() throws.
     */
    fun readTheme(): ReadTheme = ReadTheme.values()[readerPrefs.prefs.getInt("shared_read_bg", 0)]

    companion object {
        private var instance: SettingManager? = null

        @JvmStatic
        fun getInstance(): SettingManager = instance ?: SettingManager().also { instance = it }
    }
}
