/*
 * Scope error callback that ignores the scope and throwable and shows the error state of
 * stateGameHome.
 */
package app.game

import com.drake.net.scope.AndroidScope
import com.qw.lvd.databinding.ActivityGameBinding

class GameErrorHandler(val binding: ActivityGameBinding) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        binding.stateGameHome.showError(null)
    }
}
