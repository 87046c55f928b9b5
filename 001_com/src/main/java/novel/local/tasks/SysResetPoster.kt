package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SysResetPoster(private val viewModel: LocalViewModel) {
    lateinit var bean: LocalBean

    fun post() {
        // Publishes to readLive via postValue; bean must be assigned before post.
        viewModel.readLive.postValue(bean)
    }
}
