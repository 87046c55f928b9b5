package app.splash

import kotlinx.coroutines.CoroutineScope
import app.network2.NetConfig
import app.permission.FileUtil
import java.io.File

/**
 * Empties the "net" folder under the external "Cache" dir; runs when the server cache time
 * changes.
 */
class NetCacheCleaner : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val netDir = File(NetConfig.application.getExternalFilesDir("Cache"), "net")
        FileUtil.clearDirectory(netDir)
    }
}
