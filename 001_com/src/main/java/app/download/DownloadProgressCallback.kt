/*
 * Copies each network progress event into the held download record, sets its state to 3, and posts
 * that record through DownLoadUtil.
 */
package app.download

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.qw.lvd.bean.DBDownLoadBean

// 一个具体的进度回调类，把它所需要的数据通过构造函数传进来
class DownloadProgressCallback(
    private val bean: DBDownLoadBean // 通过构造函数接收 DBDownLoadBean 实例
) : ProgressListener(0) {
    // 更新下载进度并通知界面
    override fun onProgress(progress: Progress) {
        bean.progress = progress.progress()
        bean.downState = 3
        // The same record object is changed and posted again on every event, so observers see the
        // latest values.
        DownLoadUtil.postProgress(bean, -1)
    }
}
