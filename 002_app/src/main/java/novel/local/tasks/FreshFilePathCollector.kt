/*
 * Takes a refreshed LocalBean and posts it to readLive with postValue, so observers get it on the
 * main thread.
 */
package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

/**
 * 刷新文件路径收集块。
 *
 * 将刷新后的本地数据推送到 readLive。
 */
class FreshFilePathCollector(private val viewModel: LocalViewModel) {

    fun collect(bean: LocalBean) {
        viewModel.getReadLive().postValue(bean)
    }
}
