package danmu

/**
 * Ignores both arguments; DmColorRendererB returns the same id.
 */
internal class DmColorRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493007
}
