package danmu

/**
 * Ignores both arguments; LineItemRendererA returns the same id.
 */
internal class LineItemRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493235
}
