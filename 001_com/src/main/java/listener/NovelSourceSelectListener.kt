package listener

import android.content.Intent
import app.novel.LocalImportCallback
import app.permission.PermissionRequester2
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.interfaces.OnSelectListener
import com.qw.lvd.ui.novel.NovelActivity
import com.qw.lvd.ui.novel.SearchNovelActivity

/** The shelf's menu: "搜索小说" opens the novel search, "本地小说" the local TXT import once storage may be read. */
class NovelSourceSelectListener(private val activity: NovelActivity) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        if (position == 0) {
            activity.startActivity(Intent(activity, SearchNovelActivity::class.java))
        } else {
            XXPermissions.with(activity).permission("android.permission.READ_EXTERNAL_STORAGE")
                .interceptor(PermissionRequester2()).request(LocalImportCallback(activity))
        }
    }
}
