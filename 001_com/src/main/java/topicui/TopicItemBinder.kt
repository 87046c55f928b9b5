package topicui

import com.errpbc.bvh.R

/** Layout of a topic row in the topic list (models of class type). */
class TopicItemBinder : (Any, Int) -> Any? {
    override fun invoke(model: Any, position: Int): Any? = R.layout.topic_item
}
