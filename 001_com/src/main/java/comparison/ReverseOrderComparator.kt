/*
 * Comparator that swaps the compareTo operands so larger elements sort first; reversed() returns
 * NaturalOrderComparator.
 */
package comparison

object ReverseOrderComparator: Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
}
