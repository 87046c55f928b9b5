// Stand-in for drake Net's ProgressListener: told the download progress at most once per [interval] ms.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {
    var elapsedTime = 0L
    abstract fun onProgress(p: Progress)
}
