/*
 * Gives each thread its own lazily created java.util.Random, so no two threads share a generator
 * instance.
 */
package random

import java.util.Random

class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    val storage = RandomStorage()
    override val impl: Random get() = storage.get()
}
