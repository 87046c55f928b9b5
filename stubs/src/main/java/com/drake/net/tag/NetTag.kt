// Stand-in for drake Net's NetTag: the typed OkHttp request tags Net sets (group, cache key and validity, download target).
package com.drake.net.tag

import com.drake.net.interfaces.ProgressListener

sealed class NetTag {
    class RequestGroup(val value: Any)
    class CacheKey(val value: String)
    class CacheValidTime(val value: Long)
    class DownloadFileDir(val value: String)
    class DownloadFileName(val value: String)
    class DownloadListeners : java.util.concurrent.ConcurrentLinkedQueue<ProgressListener>()
}
