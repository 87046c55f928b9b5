package app.novel

import app.drawable.ActivityCallbacks
import app.popup.bridge.PopupOptions2
import com.errpbc.bvh.R
import com.lxj.xpopup.impl.AttachListPopupView
import com.qw.lvd.databinding.ActivityNovelBinding
import com.qw.lvd.ui.novel.NovelActivity
import listener.NovelSourceSelectListener
import recycler.RecyclerUtils2

class NovelMenuHandler(
    private val binding: ActivityNovelBinding,
    private val activity: NovelActivity
) : ActivityCallbacks {
    override fun showSourceMenu() {
        val options = PopupOptions2().apply { atView = binding.titleBar.rightView }
        // Labels and icons are parallel arrays and must stay in the same order.
        val items = arrayOf("搜索小说", "本地小说")
        val listener = NovelSourceSelectListener(activity)
        // The popup is anchored to the title bar's right view through options.
        val popupView = AttachListPopupView(activity)
        popupView.D = items
        popupView.E = intArrayOf(R.mipmap.iv_search_black, R.mipmap.icon_read)
        popupView.C = 17
        popupView.F = listener
        popupView.a_5 = options
        popupView.p()
    }

    override fun onBack() {
        val adapter = RecyclerUtils2.getBindingAdapter(binding.recyclerNovel)
        // When adapter.w is true, back calls q() instead of closing the screen.
        if (adapter.w) {
            adapter.q()
        } else {
            activity.finish()
        }
    }

    override fun onStart() {
    }
}
