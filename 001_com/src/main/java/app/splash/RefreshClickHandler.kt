package app.splash

import com.qw.lvd.ui.FirstActivity

/**
 * The cold-start splash ad's callback: once the ad shows, it decides when the splash ends, so the
 * 6 s countdown stops; when the ad closes, the main page opens.
 */
class RefreshClickHandler(private val activity: FirstActivity) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown) activity.client.cancel() else activity.navigateToMain()
    }
}
