package topicui

import com.errpbc.bvh.R

/** Layout of a topic row in the topic list (models registered by interface type). */
class TopicBindingAdapter : (Any, Int) -> Any? {
    override fun invoke(model: Any, position: Int): Any? = R.layout.topic_item
}
