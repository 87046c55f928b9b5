package sequences

/**
 * Creates a sequence that returns the specified [seed] for its first element and computes all subsequent elements using the specified [nextFunction] function.
 */
public fun <T: Any> sequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
    // A null seed gives an empty sequence; every iteration restarts from the same seed.
    return if (seed == null) emptySequence() else GeneratorSequence({ seed }, nextFunction)
}
