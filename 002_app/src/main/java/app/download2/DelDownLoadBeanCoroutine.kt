/*
 * Looks up the stored download matching the model's index and the title. It returns that record as
 * a one-element list, or an empty list when nothing matches.
 */
package app.download2

import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.qw.lvd.bean.DBDownLoadBean
import database.DatabaseHelper

class DelDownLoadBeanCoroutine(
    private val model: VideoSeriesViewModel,
    private val title: String
) {
    fun run(): List<DBDownLoadBean> {
        val result = ArrayList<DBDownLoadBean>()

        DatabaseHelper.findDownloadBean(
            model.index,
            title
        )?.let {
            result.add(it)
        }

        return result
    }
}
