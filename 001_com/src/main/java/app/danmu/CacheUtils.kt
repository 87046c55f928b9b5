/*
 * Helpers that create and return the external "Video/Cache" folder path, and format byte counts as
 * readable sizes with Android's Formatter.
 */
package app.danmu

import android.text.format.Formatter
import net.lorralin.AppKeys
import java.io.File

object CacheUtils {

    fun getCacheDir(): String {
        val dir = File(AppKeys.getContext().getExternalFilesDir("Video"), "Cache")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    fun formatFileSize2(size: Long): String {
        return Formatter.formatFileSize(AppKeys.application, size)
    }


}
