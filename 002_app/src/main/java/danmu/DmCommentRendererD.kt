package danmu

/**
 * Ignores both arguments; DmCommentRendererA, B and C return this id.
 */
internal class DmCommentRendererD : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493008
}
