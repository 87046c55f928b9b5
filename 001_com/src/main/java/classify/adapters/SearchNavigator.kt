/*
 * Title bar listener for the classify activity. The left button closes the activity, the right
 * button opens the search screen, and a tap on the title does nothing.
 */
package classify.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hjq.bar.OnTitleBarListener
import bundle.putIntentExtras
import com.qw.lvd.ui.classify.ClassifyActivity
import com.qw.lvd.ui.search.SearchActivity

/**
 * [ClassifyActivity] 搜索导航
 */
class SearchNavigator(
    private val activity: ClassifyActivity
) : OnTitleBarListener {

    override fun onTitleClick() {}

    /**
     * Builds an explicit intent for SearchActivity with the activity as context and starts it,
     * passing no extras.
     */
    override fun onRightClick() {
        val context: Context = activity
        val pairs = emptyArray<Pair<String, Any?>>()
        val intent = Intent(context, SearchActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        // 非 Activity 上下文启动需新任务栈
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
