package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SetSelCountPoster(private val viewModel: LocalViewModel) {
    lateinit var bean: LocalBean

    fun post() {
        // Republishes currentLive; assign bean first or lateinit access throws.
        viewModel.currentLive.postValue(bean)
    }
}
