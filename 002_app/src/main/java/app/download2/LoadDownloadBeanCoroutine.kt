/*
 * Returns every stored download record from DatabaseHelper, unfiltered.
 */
package app.download2

import database.DatabaseHelper

class LoadDownloadBeanCoroutine {
    fun run()= DatabaseHelper.getAllDownloads()
}
