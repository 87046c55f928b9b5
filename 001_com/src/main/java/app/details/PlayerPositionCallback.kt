package app.details

import com.qw.lvd.ui.player.PlayerActivity

class PlayerPositionCallback(private val activity: PlayerActivity) : Function2<Int, Int, Unit> {


    override fun invoke(p1: Int, p2: Int) {
        // Both arguments pass unchanged, in the same order, to onSourceSelected.
        activity.onSourceSelected(p1, p2)
    }
}
