package app.reader.manager

import android.content.Context
import app.reader.model.ReadTheme
import net.lorralin.AppKeys

/** The novel reader's saved settings; the colour theme is kept by its ordinal under "shared_read_bg". */
class SettingManager private constructor() {
    private val preferences by lazy { AppKeys.getContext().getSharedPreferences("read_setting", Context.MODE_PRIVATE) }

    fun readTheme(): ReadTheme = ReadTheme.values().getOrElse(preferences.getInt("shared_read_bg", 0)) { ReadTheme.BG_0 }

    companion object {
        private val single by lazy { SettingManager() }

        @JvmStatic
        fun getInstance(): SettingManager = single
    }
}
