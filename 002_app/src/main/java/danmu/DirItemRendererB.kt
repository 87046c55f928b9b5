package danmu

/**
 * Ignores both arguments; DirItemRendererA returns the same id.
 */
internal class DirItemRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493368
}
