package danmu

/**
 * Ignores both arguments; CommentHeadRendererA returns the same id.
 */
internal class CommentHeadRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131492970
}
