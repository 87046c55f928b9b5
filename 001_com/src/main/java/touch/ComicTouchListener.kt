/*
 * A drag is told from a tap by remembering where the finger went down and, on the up, comparing
 * the distance on each axis with 10 pixels. Both menus then follow the top menu's visibility.
 */
package touch

import android.view.MotionEvent
import android.view.View
import com.welvivio.core.weight.ZoomRecyclerView
import com.welvivio.ui.comic.ComicReadActivity
import kotlin.math.abs

/** A tap on the comic pages (not a drag) shows the reader's top and bottom menus, or hides them. */
class ComicTouchListener(private val activity: ComicReadActivity) : ZoomRecyclerView.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            // Example: down at (100, 200) and up at (105, 209) toggles, but up at (100, 210) does
            // not, because the check is strict.
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < 10 && abs(event.y - downY) < 10) toggleMenus()
        }
    }

    private fun toggleMenus() {
        val b = activity.binding
        // Only the top menu is checked. If the two menus ever differ, the next tap brings them
        // back in step.
        if (b.topMenu.visibility == View.VISIBLE) {
            b.topMenu.startAnimation(activity.fadeOutAnim); b.topMenu.visibility = View.GONE
            b.bottomMenu.startAnimation(activity.hideMenuAnim); b.bottomMenu.visibility = View.GONE
        } else {
            b.topMenu.startAnimation(activity.fadeInAnim); b.topMenu.visibility = View.VISIBLE
            b.bottomMenu.startAnimation(activity.showMenuAnim); b.bottomMenu.visibility = View.VISIBLE
        }
    }
}
