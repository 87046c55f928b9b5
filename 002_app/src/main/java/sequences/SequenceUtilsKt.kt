package sequences

/**
 * Returns the number of elements in this sequence.
 */
public fun <T> Sequence<T>.count(): Int {
    var count = 0
    // After Int.MAX_VALUE elements ++count wraps negative, which is reported instead of returning
    // a wrong count.
    for (element in this) if (++count < 0) throw ArithmeticException("Count overflow has happened.")
    return count
}

/**
 * Returns the first element, or `null` if the sequence is empty.
 */
public fun <T> Sequence<T>.firstOrNull(): T? {
    val iterator = iterator()
    // For nullable T, a null first element gives the same result as an empty sequence.
    if (!iterator.hasNext()) return null
    return iterator.next()
}

/**
 * Returns a sequence of the non-null results of applying the given [transform] function
 * to each element of the original sequence.
 */
public fun <T, R : Any> Sequence<T>.filterNotNull(transform: (T) -> R?): Sequence<R> {
    // The cast holds because every null result has been removed.
    @Suppress("UNCHECKED_CAST")
    return FilteringSequence(MappingSequence(this, transform), IsNullPredicate) as Sequence<R>
}

/**
 * Returns a [List] containing all elements of this sequence.
 */
public fun <T> Sequence<T>.toList(): List<T> {
    // The sequence is consumed completely before the read-only copy is made.
    val list = ArrayList<T>()
    for (item in this) list.add(item)
    return list.toList()
}
