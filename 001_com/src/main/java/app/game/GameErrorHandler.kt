package app.game

import app.task.TaskState
import com.drake.net.scope.a_2
import com.qw.lvd.databinding.ActivityGameBinding

class GameErrorHandler(val binding: ActivityGameBinding) : Function2<a_2, Throwable, Unit> {
    override fun invoke(scope: a_2, error: Throwable) {
        // Every error, whatever its type, sets the state view to ERROR.
        binding.stateGameHome.j(TaskState.ERROR, null)
    }
}
