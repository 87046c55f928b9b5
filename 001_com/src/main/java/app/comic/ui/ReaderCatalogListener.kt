package app.comic.ui

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.qw.lvd.ui.dialog.ChapterPopup
import com.welvivio.ui.comic.ComicReadActivity

/** The reader's catalogue button: a drawer of the chapters; the one picked is loaded and shown from its first page. */
class ReaderCatalogListener(private val activity: ComicReadActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val rule = activity.searchRule ?: return
        val popup = ChapterPopup(activity, rule) { position ->
            rule.chapterPos = position
            rule.pagePos = 0
            activity.scrollToChapter()
        }
        popup.popupInfo = PopupInfo().apply { popupPosition = PopupPosition.Left }
        popup.show()
    }
}
