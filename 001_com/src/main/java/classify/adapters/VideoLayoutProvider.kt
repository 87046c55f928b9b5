package classify.adapters

import com.errpbc.bvh.R

/** Layout of a video cell in the category grid, the same for every model and position. */
class VideoLayoutProvider : (Any, Int) -> Any? {
    override fun invoke(model: Any, position: Int): Any? = R.layout.classify_content_item
}
