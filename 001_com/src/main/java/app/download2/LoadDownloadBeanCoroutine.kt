/*
 * Returns the download records from DatabaseHelper.getAllDownloads as a suspending call.
 */
package app.download2

import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper

/** load download beans */
internal suspend fun LoadDownloadBeanCoroutine(): List<DBDownLoadBean> {
    return DatabaseHelper.getAllDownloads()
}
