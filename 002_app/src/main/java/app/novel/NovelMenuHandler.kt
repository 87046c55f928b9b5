/*
 * Handles the novel list screen's title bar. The right button builds an AttachListPopupView
 * anchored to the title bar's right view, with two labelled entries and a NovelMenuSelectListener
 * bound to the activity. The left button steps out of the list's toggle mode first, when that mode
 * is on.
 */
package app.novel

import android.view.Gravity
import app.drawable.ActivityCallbacks
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.qw.lvd.databinding.ActivityNovelBinding
import com.qw.lvd.ui.novel.NovelActivity
import listener.NovelMenuSelectListener
import com.drake.brv.utils.bindingAdapter

class NovelMenuHandler(val binding: ActivityNovelBinding, val activity: NovelActivity) : ActivityCallbacks {
    override fun onTitleClick() {}

    override fun onRightClick() {
        val popupOptions = PopupInfo()
        popupOptions.atView = binding.titleBar.rightView
        val actionArray = arrayOf("搜索小说", "本地小说")
        val onSelectListener = NovelMenuSelectListener(activity)
        val popupView = AttachListPopupView(activity)
        popupView.D = actionArray
        // icon resource ids
        popupView.E = intArrayOf(2131689680, 2131689646)
        popupView.C = Gravity.CENTER
        popupView.F = onSelectListener
        (popupView as BasePopupView).a = popupOptions
        popupView.p()
    }

    override fun onLeftClick() {
        val bindingAdapter = binding.recyclerNovel.bindingAdapter
        // Back first leaves the list's toggle (multi-select) mode, so only a second press finishes
        // the activity.
        if (bindingAdapter.toggleMode) {
            bindingAdapter.toggle()
        } else {
            activity.finish()
        }
    }
}
