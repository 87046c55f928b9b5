package random

/**
 * Returns a random `Int` number from the specified range.
 *
 * @throws IllegalArgumentException if the range is empty.
 */
@SinceKotlin("1.3")
public fun Random2.Default.nextInt(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
    // The inclusive last becomes an exclusive until; at Int.MAX_VALUE that would overflow, so the
    // window shifts down by one, and the full Int range uses nextInt().
    return if (range.last < Int.MAX_VALUE)
        nextInt(range.first, range.last + 1)
    else if (range.first > Int.MIN_VALUE) {
        nextInt(range.first - 1, range.last) + 1
    }
    else nextInt()
}
