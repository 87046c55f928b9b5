package topicui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/** Spacing of the three-column grid of a topic's videos: 10dp between and around the cells. */
object TopicGridDecorationFactory : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.orientation = DividerOrientation.GRID
    }
}
