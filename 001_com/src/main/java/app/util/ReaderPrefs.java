/*
 * Wraps the reader's "IReader_pref" shared preferences, keeping one editor made in the constructor
 * and writing int values through it.
 */
package app.util;

import android.content.SharedPreferences;

import common.AppContextHolder;

public final class ReaderPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static ReaderPrefs instance;

    public ReaderPrefs() {
        prefs = AppContextHolder.getContext().getSharedPreferences("IReader_pref", 4);
        editor = prefs.edit();
    }

    public final void putIntPref(String key, int value) {
        editor.putInt(key, value);
        // commit writes synchronously, so each value is stored before the method returns.
        editor.commit();
    }

}
