package random

import platform.implementations
import java.io.Serializable

/**
 * Base of the random number generators; [Default] delegates to the platform's default generator.
 */
@SinceKotlin("1.3")
abstract class Random2 {
    /**
     * Returns an `Int` number below the given bound.
     *
     * @param until Exclusive end of the interval for the random number.
     */
    public abstract fun nextInt(until: Int): Int

    /**
     * Returns an `Int` number from the section defined by the given bounds.
     * The starting bound is inclusive, and the ending bound is exclusive.
     *
     * @param from Inclusive start of the interval for the random number.
     * @param until Exclusive end of the interval for the random number.
     * @return random number if the range is not empty.
     * @throws IllegalArgumentException if `from` greater than or equal to `until`.
     */
    public open fun nextInt(from: Int, until: Int): Int {
        if (until <= from) {
            throw IllegalArgumentException("Random range is empty: [$from, $until).")
        }

        // Wraps when the range holds more than Int.MAX_VALUE values; e.g. from = Int.MIN_VALUE,
        // until = Int.MAX_VALUE gives n = -1.
        val n = until - from
        // Int.MIN_VALUE here means exactly 2^31 values, which the power-of-two branch below
        // handles with 31 bits.
        if (n > 0 || n == Int.MIN_VALUE) {
            // n and -n keeps only the lowest set bit, so this holds only for powers of two; e.g. n
            // = 8 takes nextBits(3), giving 0..7.
            if (n and -n == n) {
                return nextBits(31 - Integer.numberOfLeadingZeros(n)) + from
            }
            while (true) {
                // ushr(1) gives a non-negative 31-bit value, so the remainder is never negative.
                val bits = nextInt().ushr(1)
                val value = bits % n
                // The sum overflows to negative only for bits in the last incomplete block of n;
                // rejecting those makes every remainder equally likely.
                if (bits - value + (n - 1) >= 0) {
                    return value + from
                }
            }
        } else {
            // range contains more than Int.MAX_VALUE elements, do rejection sampling
            while (true) {
                // The range covers over half of all ints, so each draw lands inside with
                // probability above one half.
                val rnd = nextInt()
                if (rnd in from..<until) {
                    return rnd
                }
            }
        }
    }

    /**
     * Returns a random `Int` number.
     */
    public abstract fun nextInt(): Int

    /**
     * Returns a random `Int` number holding [bitCount] random bits.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * The default instance; delegates to the platform's default generator.
     */
    companion object Default : Random2(), Serializable {
        /**
         * Resolved once, when Default is first initialized.
         */
        private val defaultImpl = implementations.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextInt(): Int = defaultImpl.nextInt()

        override fun nextInt(until: Int): Int = defaultImpl.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = defaultImpl.nextInt(from, until)

        /**
         * Serialized as SerializedForm, whose readResolve returns the single Default instance, so
         * deserializing never creates a second one.
         */
        private fun writeReplace(): Any = SerializedForm

        private object SerializedForm : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = Random2.Default
        }
    }
}
