// Stand-in for drake Net's Progress: bytes done of a download and its percentage.
package com.drake.net.component

class Progress(var currentByteCount: Long = 0, var totalByteCount: Long = 0, var finish: Boolean = false) {
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
