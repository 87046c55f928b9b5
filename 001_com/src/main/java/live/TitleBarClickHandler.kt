package live

import android.app.Activity
import com.hjq.bar.OnTitleBarListener

/** The title bar's back button closes the screen. */
class TitleBarClickHandler(private val activity: Activity) : OnTitleBarListener {
    override fun onLeftClick() = activity.finish()
}
