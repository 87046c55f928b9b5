/*
 * Forwards both ints unchanged to the player activity's onSourceSelected.
 */
package app.details

import com.qw.lvd.ui.player.PlayerActivity

class PlayerIntValueHandler(private val activity: PlayerActivity) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        activity.onSourceSelected(p1, p2)
    }
}
