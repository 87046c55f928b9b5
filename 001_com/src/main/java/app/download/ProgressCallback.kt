/*
 * Copies each network progress report into the download bean, marks it downloading (3) and posts
 * it to observers.
 */
package app.download

import com.qw.lvd.bean.DBDownLoadBean

internal class ProgressCallback(
    private val downBean: DBDownLoadBean
) : com.drake.net.interfaces.ProgressListener(0) {
    override fun onProgress(info: com.drake.net.component.Progress) {
        val p=info.progress()
        downBean.progress =p
        downBean.downState=3
        DownLoadUtil.postProgress(downBean)
    }
}
