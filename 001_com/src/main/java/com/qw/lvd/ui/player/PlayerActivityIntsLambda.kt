/*
 * Adapts a two-Int callback to the activity, forwarding the source and series index to
 * onSourceSelected.
 */
package com.qw.lvd.ui.player

internal class PlayerActivityIntsLambda(val activity: PlayerActivity) :
    Function2<Int, Int, Unit> {

    override fun invoke(sourceIndex: Int, seriesIndex: Int) {
        activity.onSourceSelected(sourceIndex, seriesIndex)
    }
}
