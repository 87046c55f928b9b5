/*
 * Returns true only for null, so the FilteringSequence in filterNotNull keeps the non-null
 * elements.
 */
package sequences

internal object IsNullPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 == null
    }
}
