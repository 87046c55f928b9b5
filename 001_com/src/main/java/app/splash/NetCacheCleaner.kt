/*
 * Empties the "net" folder inside the app's external "Cache" files directory, which
 * ConfigFetchCoroutine triggers when the cache time changes.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import net.lorralin.AppKeys
import app.permission.FileUtil
import java.io.File

class NetCacheCleaner : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val netDir = File(AppKeys.application.getExternalFilesDir("Cache"), "net")
        FileUtil.clearDirectory(netDir)
    }
}
