/*
 * Deletes the given downloads through DownLoadUtil.deleteDownLoad, passing a mutable copy of the
 * list.
 */
package app.download2

import app.download.DownLoadUtil
import com.qw.lvd.bean.DBDownLoadBean

/** delete download beans */
internal suspend fun DeleteDownloadBeansCoroutine(list: List<DBDownLoadBean>){
    DownLoadUtil.deleteDownLoad(list.toMutableList())
}
