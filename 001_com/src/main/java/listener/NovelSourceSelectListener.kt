package listener

import android.content.Intent
import com.lxj.xpopup.interfaces.OnSelectListener
import com.qw.lvd.ui.novel.NovelActivity
import com.qw.lvd.ui.novel.SearchNovelActivity
import com.qw.lvd.ui.novel.local.LocalActivity

/** The shelf's menu: "搜索小说" opens the novel search, "本地小说" the local TXT import. */
class NovelSourceSelectListener(private val activity: NovelActivity) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        val target = if (position == 0) SearchNovelActivity::class.java else LocalActivity::class.java
        activity.startActivity(Intent(activity, target))
    }
}
