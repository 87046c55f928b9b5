/*
 * Applies a source choice: scrolling and parsing stop, and p2 becomes sourceIndex on every call,
 * while series data reloads only for a new, in-range p1.
 */
package app.details

import com.qw.lvd.ui.player.DetailsActivity

class SourceSelectCallback(private val activity: DetailsActivity) : Function2<Int, Int, Unit> {


    override fun invoke(p1: Int, p2: Int) {
        val a = activity
        a.videoSeriesViewModel.currentPlay.apply {
            a.binding.detailsRecycler.stopScroll()
            a.sourceIndex = p2
            a.stopParsing(0)
            // Example: with 3 sources and sourcePos 1, p1 = 1 or p1 = 3 skips the reload, and p1 =
            // 2 switches to sourceList[2].
            if (p1 != sourcePos && p1 < sourceList.size) {
                sourcePos = p1
                sourceBean = sourceList[p1]
                sourceName = sourceBean.sourceName
                a.videoSeriesViewModel.selSeriesData(this, sourceName, seriesName)

            }
        }
    }
}
