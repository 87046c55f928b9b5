package danmu

/**
 * Ignores both arguments; DmCommentRendererB, C and D return this id.
 */
internal class DmCommentRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493008
}
