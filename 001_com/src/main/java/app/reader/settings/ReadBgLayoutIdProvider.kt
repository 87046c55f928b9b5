/*
 * Returns the same layout id for every receiver and position.
 */
package app.reader.settings

class ReadBgLayoutIdProvider(val layoutId: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layoutId
    }
}
