package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class FreshFilePathCollector(private val viewModel: LocalViewModel) {
    lateinit var bean: LocalBean

    fun collect() {
        // postValue works from any thread; assign bean first or lateinit access throws.
        viewModel.readLive.postValue(bean)
    }
}
