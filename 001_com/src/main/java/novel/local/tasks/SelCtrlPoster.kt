package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SelCtrlPoster(private val viewModel: LocalViewModel) {
    lateinit var bean: LocalBean

    fun post() {
        // Republishes currentLive from any thread; assign bean first or lateinit throws.
        viewModel.currentLive.postValue(bean)
    }
}
