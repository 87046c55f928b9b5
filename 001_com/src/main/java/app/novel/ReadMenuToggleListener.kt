/*
 * Shows or hides the reader's top and bottom menus with slide animations when the page view asks
 * to toggle the menu; the other page callbacks do nothing.
 */
package app.novel

import android.view.View
import com.qw.lvd.ui.novel.NovelReadActivity
import com.qw.novel.page.PageView

class ReadMenuToggleListener(val activity: NovelReadActivity) : PageView.TouchListener {
    override fun toggleMenu() {
        // The top menu's visibility stands for both menus: if it is showing, both slide out and
        // are hidden.
        if (activity.binding.topMenu.visibility == View.VISIBLE) {
            activity.binding.topMenu.startAnimation(activity.slideTopOut.value)
            activity.binding.topMenu.visibility = View.GONE
            activity.binding.bottomMenu.startAnimation(activity.slideBottomOut.value)
            activity.binding.bottomMenu.visibility = View.GONE
        } else {
            // Each opening resets the bottom menu to the chapter panel, with the light and setting
            // panels hidden and their tabs deselected.
            activity.binding.llLight.visibility = View.GONE
            activity.binding.llChapter.visibility = View.VISIBLE
            activity.binding.llSetting.visibility = View.GONE
            activity.binding.tvSetting.isSelected = false
            activity.binding.tvLight.isSelected = false
            activity.binding.topMenu.startAnimation(activity.slideTopIn.value)
            activity.binding.topMenu.visibility = View.VISIBLE
            activity.binding.bottomMenu.startAnimation(activity.slideBottomIn.value)
            activity.binding.bottomMenu.visibility = View.VISIBLE
        }
    }

    override fun cancel() {
    }

    override fun onPageStart() {
    }

    override fun onPageEnd() {
    }

    override fun onPageChanged() {
    }
}
