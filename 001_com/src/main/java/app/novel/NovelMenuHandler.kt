package app.novel

import app.drawable.ActivityCallbacks
import com.lxj.xpopup.core.PopupInfo
import com.errpbc.bvh.R
import com.lxj.xpopup.impl.AttachListPopupView
import com.qw.lvd.databinding.ActivityNovelBinding
import com.qw.lvd.ui.novel.NovelActivity
import listener.NovelSourceSelectListener
import com.drake.brv.utils.bindingAdapter

class NovelMenuHandler(
    private val binding: ActivityNovelBinding,
    private val activity: NovelActivity
) : ActivityCallbacks {
    override fun showSourceMenu() {
        val options = PopupInfo().apply { atView = binding.titleBar.rightView }
        // Labels and icons are parallel arrays and must stay in the same order.
        val items = arrayOf("搜索小说", "本地小说")
        val listener = NovelSourceSelectListener(activity)
        // The popup is anchored to the title bar's right view through options.
        val popupView = AttachListPopupView(activity)
        popupView.D = items
        popupView.E = intArrayOf(R.mipmap.iv_search_black, R.mipmap.icon_read)
        popupView.C = 17
        popupView.F = listener
        popupView.popupInfo = options
        popupView.show()
    }

    override fun onBack() {
        val adapter = binding.recyclerNovel.bindingAdapter
        // When adapter.w is true, back calls q() instead of closing the screen.
        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }

    override fun onStart() {
    }
}
