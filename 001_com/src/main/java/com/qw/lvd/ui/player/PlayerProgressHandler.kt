/*
 * Passes each position and duration pair it receives straight to the player activity's
 * onSourceSelected.
 */
package com.qw.lvd.ui.player

class PlayerProgressHandler(
    private val activity: PlayerActivity
) :
    Function2<Int, Int, Unit> {
    override fun invoke(
        position: Int,
        duration: Int
    ) {

        activity.onSourceSelected(position, duration)
    }
}
