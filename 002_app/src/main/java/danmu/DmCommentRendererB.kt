package danmu

/**
 * Ignores both arguments; DmCommentRendererA, C and D return this id.
 */
internal class DmCommentRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493008
}
