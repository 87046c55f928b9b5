package danmu

/**
 * Ignores both arguments; CommentHeadRendererB returns the same id.
 */
internal class CommentHeadRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131492970
}
