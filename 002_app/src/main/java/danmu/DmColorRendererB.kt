package danmu

/**
 * Ignores both arguments; DmColorRendererA returns the same id.
 */
internal class DmColorRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493007
}
