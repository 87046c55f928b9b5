/*
 * Forwards both ints, unchanged and in order, to the player activity's onSourceSelected.
 */
package app.details

import com.qw.lvd.ui.player.PlayerActivity

class PlayerSeekCallback(private val activity: PlayerActivity) : Function2<Int, Int, Unit> {

    override fun invoke(p1: Int, p2: Int) {
    	activity.onSourceSelected(p1, p2)
    	}
    
}
