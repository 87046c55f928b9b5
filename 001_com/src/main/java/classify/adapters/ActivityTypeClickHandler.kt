package classify.adapters

import com.hjq.bar.OnTitleBarListener
import com.qw.lvd.ui.classify.ClassifyActivity

/** Title bar of the category screen: back closes it. */
class ActivityTypeClickHandler(private val activity: ClassifyActivity) : OnTitleBarListener {
    override fun onLeftClick() = activity.finish()
}
