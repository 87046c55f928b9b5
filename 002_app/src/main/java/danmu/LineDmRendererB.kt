package danmu

/**
 * Ignores both arguments; LineDmRendererA returns the same id.
 */
internal class LineDmRendererB : (Any, Int) -> Int {
    // Layout resource id for this item type
    override fun invoke(receiver: Any, position: Int): Int = 2131493339
}
