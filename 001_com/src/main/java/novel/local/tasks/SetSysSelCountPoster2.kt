package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SetSysSelCountPoster2(private val viewModel: LocalViewModel) {
    lateinit var bean: LocalBean

    fun post() {
        // Posts to readLive from any thread; bean must be assigned beforehand.
        viewModel.readLive.postValue(bean)
    }
}
