/*
 * Runs downTs on the IO dispatcher inside the caller's scope, wrapped by CoroutineResult.async.
 */
package app.cache

import app.coroutine2.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object CacheManager {
    fun downloadTs(scope: CoroutineScope, url: String, savePath: String, headers: HashMap<String, String>) = CoroutineResult.async(scope, Dispatchers.IO) {
        downTs(savePath, url, headers)
    }
}
