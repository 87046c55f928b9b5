package danmu

/**
 * Ignores both arguments; CommentChildRendererA, B and D return this id.
 */
internal class CommentChildRendererC : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131492967
}
