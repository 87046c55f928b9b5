/*
 * Receives a boolean from InitCallback and chooses the splash outcome. On true, with splash ads
 * enabled and the user not VIP, it loads the splash ad into spContent, with RefreshClickHandler
 * attached. In every other case it navigates straight to the main screen.
 */
package app.splash

import app.ads.AdConfig
import com.qw.lvd.ui.FirstActivity
import app.download.isVip

class ConsentCallback(private val activity: FirstActivity) : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            if (p1) {
                if (AdConfig.isSplash && !isVip()) {
                    activity.client.start()
                    val loader by activity.activityRef
                    loader.loadSplash(
                        AdConfig.splashId,
                        activity.binding.spContent,
                        RefreshClickHandler(activity)
                    )
                } else {
                    activity.navigateToMain()
                }
            } else {
                activity.navigateToMain()
            }
        }
    }
