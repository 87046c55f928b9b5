/*
 * Reads the debug flag from AppConfig settings once, at class load; log writes to Android's error
 * log under tag "video" only while that flag is set.
 */
package app.danmu;

import android.util.Log;

import player.AppConfig;

public final class VideoLog {
    public static boolean debugEnabled;

    static {
        AppConfig.init(null);
        debugEnabled = AppConfig.settings.debug;
    }

    public static void log(String message) {
        if (debugEnabled) {
            Log.e("video", message);
        }
    }
}
