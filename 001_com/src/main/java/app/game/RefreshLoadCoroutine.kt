package app.game

import com.drake.net.scope.AndroidScope
import com.qw.lvd.databinding.ActivityGameBinding

/** End of a game search: a failed search shows the error state in place of the results. */
class RefreshLoadCoroutine(private val binding: ActivityGameBinding) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        if (error != null) binding.stateGameHome.showError(null)
    }
}
