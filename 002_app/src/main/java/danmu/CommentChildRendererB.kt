package danmu

/**
 * Ignores both arguments; CommentChildRendererA, C and D return this id.
 */
internal class CommentChildRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131492967
}
