package danmu

/**
 * Ignores both arguments; LineItemRendererB returns the same id.
 */
internal class LineItemRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493235
}
