/*
 * Responds to taps on the page view by toggling the reader's top and bottom menus with slide
 * animations; the other page callbacks do nothing. Hiding slides both menus out. Showing first
 * resets the bottom panel to its chapter section and deselects the light and settings tabs, then
 * slides both menus in.
 */
package app.novel

import android.view.View
import com.qw.lvd.databinding.ActivityReadNovelBinding
import com.qw.lvd.ui.novel.NovelReadActivity
import com.qw.novel.page.PageView

class ReadMenuToggleListener(val activity: NovelReadActivity) : PageView.TouchListener {
    override fun cancel() {}

    override fun onPageEnd() {}

    override fun onPageChanged() {}

    override fun onPageStart() {}

    override fun toggleMenu() {
        val binding = activity.binding as ActivityReadNovelBinding
        if (binding.topMenu.visibility == View.VISIBLE) {
            binding.topMenu.startAnimation(activity.slideTopOut.value)
            // 8 is View.GONE, so the hidden menus take no layout space.
            binding.topMenu.visibility = 8
            binding.bottomMenu.startAnimation(activity.slideBottomOut.value)
            binding.bottomMenu.visibility = 8
        } else {
            binding.llLight.visibility = 8
            binding.llChapter.visibility = View.VISIBLE
            binding.llSetting.visibility = 8
            binding.tvSetting.isSelected = false
            binding.tvLight.isSelected = false
            binding.topMenu.startAnimation(activity.slideTopIn.value)
            binding.topMenu.visibility = View.VISIBLE
            binding.bottomMenu.startAnimation(activity.slideBottomIn.value)
            binding.bottomMenu.visibility = View.VISIBLE
        }
    }
}
