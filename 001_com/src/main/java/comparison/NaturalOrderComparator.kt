/*
 * Singleton comparator using each element's own compareTo; reversed() returns
 * ReverseOrderComparator directly.
 */
package comparison

object NaturalOrderComparator: Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
