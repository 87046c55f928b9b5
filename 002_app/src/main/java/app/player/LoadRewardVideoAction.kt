/*
 * Suspends for 500 ms, then branches on mode. Mode 0 opens the fragment's download popup, and any
 * other value launches CuiUrgeAction in the fragment's scopeNetLife instead of the passed scope.
 */
package app.player

import com.qw.lvd.ui.player.fragment.PlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.drake.net.utils.scopeNetLife

class LoadRewardVideoAction(private val mode: Int, private val fragment: PlayerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        if (mode == 0) {
            PlayerFragment.showDownloadPopup(fragment)
        } else {
            fragment.scopeNetLife(block = CuiUrgeAction(fragment))
        }
    }
}
