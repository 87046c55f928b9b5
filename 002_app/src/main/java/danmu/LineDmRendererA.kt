package danmu

/**
 * Ignores both arguments; LineDmRendererB returns the same id.
 */
internal class LineDmRendererA : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493339
}
