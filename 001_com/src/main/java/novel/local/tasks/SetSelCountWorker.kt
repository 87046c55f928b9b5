package novel.local.tasks

import com.qw.lvd.bean.novel.LocalBean
import com.qw.lvd.ui.novel.local.LocalViewModel

internal class SetSelCountWorker(
    private val viewModel: LocalViewModel,
    private val position: Int,
    private val checked: Boolean,
) {
    /**
     * Position out of range throws IndexOutOfBoundsException; null if currentLive is unset.
     */
    fun setSelCount(): LocalBean? = viewModel.currentLive.value?.also { b ->
        b.list[position].fileCheck = checked
    }
}
