package danmu

/**
 * Ignores both arguments; DirItemRendererB returns the same id.
 */
internal class DirItemRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493368
}
