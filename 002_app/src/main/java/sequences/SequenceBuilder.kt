package sequences

/**
 * A builder of [Sequence] that provides [SequenceBuilder.yield] and [SequenceBuilder.yieldAll]
 * suspending functions to build the result sequence.
 */
@SinceKotlin("1.3")
abstract class SequenceBuilder<in T> {
    /**
     * Yields a value to the [Sequence] being built
     * and suspends until the next value is requested.
     */
    abstract suspend fun yield(value: T)

    /**
     * Yields all values from the [iterator] to the [Sequence] being built
     * and suspends until the next value is requested.
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
