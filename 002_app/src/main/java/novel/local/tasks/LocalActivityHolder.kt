/*
 * Wraps a LocalActivity as a title bar listener: finishActivity closes the activity, while title
 * and right clicks do nothing.
 */
package novel.local.tasks

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.novel.local.LocalActivity

/**
 * 自定义Activity引用。
 *
 * 职责：封装Activity实例，提供统一的 ActivityCallbacks 接口。
 */
class LocalActivityHolder(private val activity: LocalActivity) : OnTitleBarListener {

    fun finishActivity() {
        activity.finish()
    }

    override fun onTitleClick() {}

    override fun onRightClick() {}
}
