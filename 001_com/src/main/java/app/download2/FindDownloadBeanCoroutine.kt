/*
 * Looks up a saved download by the series model's index and the URL, and returns a one-item list
 * if found or an empty list otherwise.
 */
package app.download2

import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper

/** 查找下载记录 */
internal suspend fun FindDownloadBeanCoroutine(videoSeriesViewModel: VideoSeriesViewModel, url: String): List<DBDownLoadBean> {
    val beanList = arrayListOf<DBDownLoadBean>()
    val bean = DatabaseHelper.findDownloadBean(videoSeriesViewModel.index, url)
    bean?.let {
        beanList.add(it)
    }
    return beanList
}
