package danmu

/**
 * Ignores both arguments; CommentChildRendererA, B and C return this id.
 */
internal class CommentChildRendererD : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131492967
}
