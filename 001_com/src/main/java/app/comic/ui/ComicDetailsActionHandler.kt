/*
 * Title-bar listener for the comic details screen: the left button closes the activity, while taps
 * on the title and the right button do nothing.
 */
package app.comic.ui

import com.hjq.bar.OnTitleBarListener
import com.welvivio.ui.comic.ComicDetailsActivity

internal class ComicDetailsActionHandler(private val activity: ComicDetailsActivity) : OnTitleBarListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onTitleClick() {
    }

    override fun onRightClick() {
    }
}
