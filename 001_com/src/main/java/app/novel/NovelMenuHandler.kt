/*
 * Title bar handler for NovelActivity. The right button opens a two-entry menu anchored to itself,
 * and the left button leaves edit mode before it ever closes the screen.
 */
package app.novel

import com.hjq.bar.OnTitleBarListener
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
) : OnTitleBarListener {
    override fun onRightClick() {
        val options = PopupInfo().apply { atView = binding.titleBar.rightView }
        val items = arrayOf("搜索小说", "本地小说")
        // NovelSourceSelectListener handles the chosen entry; labels and icons are paired by
        // index.
        val listener = NovelSourceSelectListener(activity)
        val popupView = AttachListPopupView(activity)
        popupView.setStringData(items, intArrayOf(R.mipmap.iv_search_black, R.mipmap.icon_read))
        popupView.setContentGravity(17)
        popupView.setOnSelectListener(listener)
        popupView.popupInfo = options
        popupView.show()
    }

    override fun onLeftClick() {
        val adapter = binding.recycler.bindingAdapter
        // In edit mode the back button only exits edit mode; a second tap then finishes the
        // activity.
        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }

    override fun onTitleClick() {
    }
}
